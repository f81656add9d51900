/*
 * Plain holder for one game entry from either recommendation response; both handlers fill it from
 * the same JSON keys.
 */
package welteVan.server;

public class GameItem {
	
	final GameRecommender owner;
	public int gameId;
	public String gameName;
	public String apkUrl;
	public int gameType;
	public String gameDesc;
	public String iconUrl;
	public String packageName;
	/**
	 * Kept as the string the server sends, not parsed into a number.
	 */
	public String packageSize;
	
	public GameItem(GameRecommender owner, int gameId, String gameName, String apkUrl, int gameType, String gameDesc, String iconUrl, String packageName, String packageSize) {
		this.owner = owner;
		this.gameId = gameId;
		this.gameName = gameName;
		this.apkUrl = apkUrl;
		this.gameType = gameType;
		this.gameDesc = gameDesc;
		this.iconUrl = iconUrl;
		this.packageName = packageName;
		this.packageSize = packageSize;
	}
}
