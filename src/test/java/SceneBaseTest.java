/*
 * Checks that SceneBase.incrementUntil adds delta to time and relTime and returns true while time
 * is still below the limit.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SceneBaseTest {
	@Test
	public void incrementUntilAdvancesBelowTheLimitOnly () {
		SceneBase scene = new SceneBase(320, 180, 3) {};
		assertTrue(scene.incrementUntil(0.4f, 1.0f));
		assertTrue(scene.incrementUntil(0.4f, 1.0f));
		assertEquals(0.8f, scene.time, 1e-6f);
		assertEquals(0.8f, scene.relTime, 1e-6f);
		// The last step overshoots the limit by less than one delta.
		assertTrue(scene.incrementUntil(0.4f, 1.0f));
		assertEquals(1.2f, scene.time, 1e-6f);
		// At 1.2 the limit is already passed, so this call returns false and leaves time
		// unchanged.
		assertFalse(scene.incrementUntil(0.4f, 1.0f));
		assertEquals(1.2f, scene.time, 1e-6f);
		assertEquals(1.2f, scene.relTime, 1e-6f);
	}
}
