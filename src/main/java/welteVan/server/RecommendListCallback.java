/*
 * Receives one page of game items, or an error message.
 */
package welteVan.server;

import java.util.ArrayList;

public interface RecommendListCallback {
	
	public void onRecommendList(int page, ArrayList<GameItem> listGameItem);
    public void onRecommendListFailure(String errorMsg);
}
