/*
 * Holds one banner entry that RecommendHandler parses from the server's banner array, together
 * with mutable download state for its APK and banner image; every field is public.
 */
package welteVan.server;

import java.io.File;

import welteVan.extension.DownloadState;

public class BannerGame {
	
	final GameRecommender owner;
	
	public int gameId;
	public String gameName;
	public String apkUrl;
	public int gameType;
	public String gameDesc;
	public String bannerUrl;
	
	public File apkFile;
	public File bannerFile;
	
	public DownloadState downloadState;
	public int downloadProgress;
	
	public String packageName;
	
	public BannerGame(GameRecommender owner, int gameId, String gameName, String apkUrl, int gameType, String gameDesc, String bannerUrl, String packageName) {
		super();
		this.owner = owner;
		this.gameId = gameId;
		this.gameName = gameName;
		this.apkUrl = apkUrl;
		this.gameType = gameType;
		this.gameDesc = gameDesc;
		this.bannerUrl = bannerUrl;
		// A new entry starts undownloaded at progress 0; apkFile and bannerFile stay null because
		// the constructor never sets them.
		this.downloadState = DownloadState.DOWNLOAD_NONE;
		this.downloadProgress = 0;
		this.packageName = packageName;
	}
}
