/*
 * Static helpers for loading and binding textures, drawing random numbers, clamping and linear
 * blending.
 */
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.lwjgl.opengl.GL11;
import org.newdawn.slick.opengl.Texture;
import org.newdawn.slick.opengl.TextureLoader;

public abstract class Tools {
	public static Texture getPNGTexture (String name) throws FileNotFoundException, IOException {
		FileInputStream is = new FileInputStream(name);
		// Nearest filtering keeps pixels sharp when scaled up.
		Texture texture = TextureLoader.getTexture("PNG", is, true, GL11.GL_NEAREST);
		is.close();
		return texture;
	}

	/**
	 * Returns the smallest power of two not below x, so 100 gives 128 and any x ≤ 1 gives 1.
	 */
	public static int nextPowerOfTwo(int x) {
		int p;
		for (p = 1; p < x; p *= 2);
		return p;
	}

	public static void bindTexture (Texture texture) {
		if (texture != null) {
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture.getTextureID());
		} else {
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
		}
	}

	public static double random (double x, double y) {
		return x + (y-x) * Math.random();
	}

	/**
	 * Draws an inverse-CDF sample from a triangle with ends a and b and peak c; values of r above
	 * fc use the mirrored side. With a = 0, b = 10, c = 5 and r = 0.2, the result is 10·√0.1 ≈
	 * 3.16.
	 */
	public static double triangularRandom (double a, double b, double c) {
		double r = Math.random();
		double fc = (c - a) / (b - a);

		if (r > fc) {
			r = 1 - r;
			fc = 1 - fc;
			double tmp = a;
			a = b;
			b = tmp;
		}

		return a + (b - a) * Math.sqrt(r * fc);
	}

	public static double clamp (double v, double a, double b) {
		return Math.max(a, Math.min(b, v));
	}

	public static double blend (double a, double b, double factor) {
		// Clamping the factor keeps the result between a and b.
		double f = Tools.clamp(factor, 0, 1);
		return (1 - f) * a + f * b;
	}
}
