/*
 * Renders a 16-second scene in which rings of cat sprites burst outward from the screen centre,
 * flipping between two textures, while a greets image grows and fades in, and the frame fades up
 * from black and back down to it. The zooms deque holds each ring's start time. The constructor
 * pre-seeds it, and each render call appends a new start every ZOOM_DELAY and drops rings whose
 * ZOOM_DURATION has passed. Each frame is drawn from the current time before incrementUntil
 * advances it, and render returns false once DURATION is reached.
 */
import java.util.Deque;
import java.util.LinkedList;

import org.lwjgl.opengl.GL11;
import org.newdawn.slick.opengl.Texture;

public class Scene3 extends SceneBase implements Scene {
	protected static float DURATION = 16.0f;
	protected static float ZOOM_DURATION = 6.0f;
	protected static float ZOOM_DELAY = 1.0f / 4.0f;
	protected static float FADE_DURATION = 8.0f;
	protected static float GREETS_ENTRY = 4.0f;
	protected static float GREETS_START = 8.0f;
	protected static float FADEOUT_DURATION = 4.0f;

	protected Texture cat1;
	protected Texture cat2;
	protected Texture greets;

	/**
	 * Ring start times are kept in ascending order; the expiry loop checks only the front, so that
	 * order must be kept.
	 */
	protected Deque<Float> zooms;
	protected float nextZoom;

	//---------------------------------------------------------------------------------

	public Scene3(int width, int height, int scale) {
		super(width, height, scale);

		try {
			this.cat1 = Tools.getPNGTexture("gfx/cat1.png");
			this.cat2 = Tools.getPNGTexture("gfx/cat2.png");
			this.greets = Tools.getPNGTexture("gfx/greets.png");
		} catch (Exception e) {
			throw new RuntimeException("sidfjhdsh");
		}

		this.zooms = new LinkedList<Float>();
		this.nextZoom = 0;

		// Seeds twenty starts from -0.25 down to -5.0 using addFirst, which keeps the deque
		// ascending, so at time 0 the screen already holds rings partway through their zoom.
		float t = 0;
		for (int x = 0; x < 20; x++) {
			t -= Scene3.ZOOM_DELAY;
			this.zooms.addFirst(t);
		}
	}

	//---------------------------------------------------------------------------------

	@Override
	public boolean render (float delta) {
		this.scaledCoords(true);
		GL11.glClearColor(0, 0, 0, 1);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);

		// Appends at most one ring per frame.
		if (this.time >= this.nextZoom) {
			this.zooms.addLast(this.nextZoom);
			this.nextZoom += Scene3.ZOOM_DELAY;
		}
		while (!this.zooms.isEmpty() && this.time >= this.zooms.getFirst() + Scene3.ZOOM_DURATION) {
			this.zooms.removeFirst();
		}

		int segments = 16;
		int distance = 12;
		int w = this.cat1.getImageWidth();
		int h = this.cat1.getImageHeight();

		float zoomSegment = Scene3.ZOOM_DURATION/segments;
		float catSwitchTime = 0.3f;
		// Picks cat1 for the first half of each 0.3 s period: at time 0.4 the phase is 0.1/0.3 ≈
		// 0.33, so cat1 is bound.
		Tools.bindTexture((this.time % catSwitchTime)/catSwitchTime < 0.5f ? this.cat1 : this.cat2);
		for (float zoomStart : this.zooms) {
			float zoomPos = (float)Tools.clamp((this.time - zoomStart) / Scene3.ZOOM_DURATION, 0, 1);
			// Cubic ease-in: with scale 2 and zoomPos 0.5, the zoom is 24 × 0.125 = 3.
			float zoom = (float)Tools.blend(0, distance * this.scale, Math.pow(zoomPos, 3));
			for (int seg = 0; seg < segments; seg++) {
				GL11.glPushMatrix();
				// Read bottom-up: the quad is centred, pushed 45 units out, rotated onto one of 16
				// spokes 22.5° apart plus a sine wobble, scaled, and then moved to the screen
				// centre.
				GL11.glTranslatef(this.scale * this.width/2, this.scale * this.height/2, 0);
				GL11.glScalef(zoom, zoom, 1);
				GL11.glRotatef((float)(45.0*Math.sin(this.time * Math.PI + 10 * zoomStart) + 360.0f*seg/segments), 0.0f, 0.0f, 1.0f);
				GL11.glTranslatef(0.0f, 45.0f, 0);
				GL11.glTranslatef(-w/2, -h/2, 0);
				GL11.glColor4f(1, 1, 1, 0.4f * zoom);
				GL11.glBegin(GL11.GL_QUADS);
					GL11.glTexCoord2f(0.0f, 0.0f); GL11.glVertex2i(0, 0);
					// Texture coordinates use getWidth and getHeight, the image's share of the
					// texture, while vertices use pixel sizes.
					GL11.glTexCoord2f(this.cat1.getWidth(), 0.0f); GL11.glVertex2i(w, 0);
					GL11.glTexCoord2f(this.cat1.getWidth(), this.cat1.getHeight()); GL11.glVertex2i(w, h);
					GL11.glTexCoord2f(0.0f, this.cat1.getHeight()); GL11.glVertex2i(0, h);
				GL11.glEnd();
				GL11.glPopMatrix();
			}
		}

		// Ramps from 0 to 1 between time 4 and 8; greetsScale eases out, so 0.5 gives 0.75.
		float greetsPos = (float)Tools.clamp((this.time - (Scene3.GREETS_START - Scene3.GREETS_ENTRY)) / Scene3.GREETS_ENTRY, 0, 1);
		float greetsScale = 1.0f - (float)Math.pow(1 - greetsPos, 2);
		Tools.bindTexture(this.greets);
		GL11.glColor4f(1, 1, 1, greetsPos);
		GL11.glPushMatrix();
		GL11.glTranslatef(this.scale * this.width/2, this.scale * this.height/2, 0);
		GL11.glRotatef((float)(5.0*Math.sin(this.time)), 0.0f, 0.0f, 1.0f);
		GL11.glScalef(greetsScale, greetsScale, 1);
		GL11.glTranslatef(-this.greets.getImageWidth()/2, -this.greets.getImageHeight()/2, 0);
		GL11.glBegin(GL11.GL_QUADS);
			GL11.glTexCoord2f(0.0f, 0.0f); GL11.glVertex2i(0, 0);
			GL11.glTexCoord2f(this.greets.getWidth(), 0.0f); GL11.glVertex2i(this.greets.getImageWidth(), 0);
			GL11.glTexCoord2f(this.greets.getWidth(), this.greets.getHeight());
				GL11.glVertex2i(this.greets.getImageWidth(), this.greets.getImageHeight());
			GL11.glTexCoord2f(0.0f, this.greets.getHeight()); GL11.glVertex2i(0, this.greets.getImageHeight());
		GL11.glEnd();
		GL11.glPopMatrix();

		// Black overlay fading in: alpha is 0.75 at time 2 and reaches 0 at 8.
		if (this.time < Scene3.FADE_DURATION) {
			float alpha = 1 - this.time/Scene3.FADE_DURATION;
			Tools.bindTexture(null);
			GL11.glColor4f(0, 0, 0, alpha);
			GL11.glRecti(0, 0, this.scale * this.width, this.scale * this.height);
		}

		// Fades to black over the last four seconds, from time 12 to 16.
		float fadeoutPos = (float)Tools.clamp((this.time - (Scene3.DURATION - Scene3.FADEOUT_DURATION)) / Scene3.FADEOUT_DURATION, 0, 1);
		Tools.bindTexture(null);
		GL11.glColor4f(0, 0, 0, fadeoutPos);
		GL11.glRecti(0, 0, this.scale * this.width, this.scale * this.height);

		return this.incrementUntil(delta, Scene3.DURATION);
	}
}
