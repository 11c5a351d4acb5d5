/**
 * Draws one frame for the seconds elapsed and returns false when finished.
 */
public interface Scene {
	public boolean render (float delta);
}
