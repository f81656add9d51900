/*
 * Receives both parsed lists of a banner request, or an error message.
 */
package welteVan.server;

import java.util.ArrayList;

public interface RecommendCallback {
	
	public void onRecommend(ArrayList<BannerGame> listBannerGame, ArrayList<GameItem> listGameItem);
    public void onFailure(String errorMsg);
}
