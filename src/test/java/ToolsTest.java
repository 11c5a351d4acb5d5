/*
 * Checks Tools helpers: power-of-two rounding, a linear blend with a clamped factor, the ranges of
 * uniform and triangular random values, and a missing PNG raising FileNotFoundException.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileNotFoundException;

import org.junit.Test;

public class ToolsTest {
	@Test
	public void nextPowerOfTwoRoundsUp () {
		// Negative input and one both round to one.
		assertEquals(1, Tools.nextPowerOfTwo(-3));
		assertEquals(1, Tools.nextPowerOfTwo(1));
		assertEquals(64, Tools.nextPowerOfTwo(64));
		assertEquals(128, Tools.nextPowerOfTwo(65));
	}

	@Test
	public void blendClampsItsFactor () {
		// Factor 0.5 gives 2 + (6 - 2) * 0.5 = 4, and factors outside 0 to 1 clamp to the end
		// values.
		assertEquals(4.0, Tools.blend(2, 6, 0.5), 1e-9);
		assertEquals(2.0, Tools.blend(2, 6, -1), 1e-9);
		assertEquals(6.0, Tools.blend(2, 6, 3), 1e-9);
	}

	@Test
	public void randomStaysInRange () {
		for (int i = 0; i < 10000; i++) {
			double r = Tools.random(-2, 3);
			assertTrue(r >= -2 && r < 3);
		}
	}

	@Test
	public void triangularRandomFollowsItsShape () {
		int n = 100000;
		int below = 0;
		double sum = 0;
		for (int i = 0; i < n; i++) {
			double r = Tools.triangularRandom(0, 10, 2);
			assertTrue(r >= 0 && r <= 10);
			below += r < 2 ? 1 : 0;
			sum += r;
		}
		// The cumulative probability at the mode is (c - a) / (b - a) = 0.2.
		assertEquals(0.2, (double)below / n, 0.01);
		// The triangular mean is (a + b + c) / 3 = (0 + 10 + 2) / 3 = 4.
		assertEquals(4.0, sum / n, 0.05);
	}

	@Test(expected = FileNotFoundException.class)
	public void getPNGTextureOfAMissingFileThrows () throws Exception {
		Tools.getPNGTexture("gfx/missing.png");
	}
}
