package com.talmevio.library.callback;

/**
 * Handed to AdvHelper.exitGame by the exit flow; the shell calls nothing on it.
 */
public interface ExitCallback {
}
