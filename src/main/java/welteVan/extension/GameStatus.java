/*
 * Outcome of the recommendation fetch; only SUCCEED enables the rich exit dialog.
 */
package welteVan.extension;

enum GameStatus {
    ENABLE_GAME_STATUS_UNKNOWN,
    ENABLE_GAME_STATUS_SUCCEED,
    ENABLE_GAME_STATUS_FAILED
}
