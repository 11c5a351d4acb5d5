/*
 * Opens a window three times the 320 by 180 scene size, then renders one scene per frame at up to
 * 60 frames per second until the window is closed or the scene returns false.
 */
import org.lwjgl.LWJGLException;
import org.lwjgl.Sys;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

public class Main {
	public static void main (String[] args) throws LWJGLException {
		int width = 320;
		int height = 180;
		int scale = 3;
		Main.createDisplay(width * scale, height * scale);

		Scene scene = new Scene3(width, height, scale);
		long last = Sys.getTime();
		while (!Display.isCloseRequested()) {
			long now = Sys.getTime();
			// Elapsed ticks divided by ticks per second give seconds, so 50 ticks at a resolution
			// of 1000 pass 0.05.
			if (!scene.render((float)(now - last) / Sys.getTimerResolution())) {
				break;
			}
			last = now;
			Display.update();
			Display.sync(60);
		}
		Display.destroy();
	}

	/**
	 * Opens the window and sets the GL state that the scenes rely on: textures, and blending for fades.
	 */
	public static void createDisplay (int width, int height) throws LWJGLException {
		Display.setDisplayMode(new DisplayMode(width, height));
		Display.create();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}
}
