/*
 * Runs Scene3 in a real window with fixed 0.125 s steps and reads the centre pixel's red byte:
 * black at the start, bright mid-run, black after exactly 16 seconds.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import org.junit.After;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class Scene3Test {
	@After
	public void destroyDisplay () {
		Display.destroy();
	}

	@Test
	public void playsSixteenSecondsFadingInAndOut () throws Exception {
		Main.createDisplay(320 * 3, 180 * 3);
		Scene scene = new Scene3(320, 180, 3);
		// 0.125 s is exact in float, so the frame count is too: 128 frames reach 16 s.
		float delta = 0.125f;
		int frames = 0;
		while (scene.render(delta)) {
			if (frames == 0) {
				assertEquals("first frame", 0, this.centrePixel());
			} else if (frames == 80) {
				assertTrue("frame at 10 s", this.centrePixel() > 200);
			}
			frames++;
		}
		assertEquals(128, frames);
		assertEquals("last frame", 0, this.centrePixel());
		assertFalse(scene.render(delta));
	}

	protected int centrePixel () {
		ByteBuffer pixel = BufferUtils.createByteBuffer(4);
		// Pixel 480, 270 is the centre of the 960 by 540 window.
		GL11.glReadPixels(480, 270, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
		// Masking turns the signed byte into 0 to 255, so bright red compares above 200 instead of
		// going negative.
		return pixel.get(0) & 0xff;
	}
}
