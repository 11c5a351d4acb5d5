/*
 * Holds a scene's virtual size, integer scale and elapsed time. Subclasses set up coordinates with
 * scaledCoords at the start of a frame and advance time with incrementUntil at the end.
 */
import org.lwjgl.opengl.GL11;

public abstract class SceneBase {
	protected int width;
	protected int height;
	protected int scale;
	protected float time;
	protected float relTime;

	public SceneBase (int width, int height, int scale) {
		this.width = width;
		this.height = height;
		this.scale = scale;
		this.time = 0.0f;
	}

	/**
	 * Time may overshoot limit by one delta; after that it stops and false is returned.
	 */
	protected boolean incrementUntil (float delta, float limit) {
		if (this.time < limit) {
			this.time += delta;
			this.relTime += delta;
			return true;
		} else {
			return false;
		}
	}

	protected void scaledCoords (boolean scale) {
		int scaledWidth = (scale ? this.scale : 1) * this.width;
		int scaledHeight = (scale ? this.scale : 1) * this.height;
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		// Origin is bottom-left with y pointing up.
		GL11.glOrtho(0, scaledWidth, 0, scaledHeight, -1, 1);
		GL11.glViewport(0, 0, scaledWidth, scaledHeight);
	}
}
