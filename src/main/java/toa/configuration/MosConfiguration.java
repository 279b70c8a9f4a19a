package toa.configuration;

import java.util.List;

/**
 * Settings of the MOS server, filled in by MosService's setters.
 */
public class MosConfiguration
{
	public String MosID = "";
	public String NcsID = "";
	public String SupportedProfile = "";
	public String Manufacturer = "";
	public String SerialNumber = "";
	public String DefaultGroup = "";
	public String DefaultObjectType = "";
	public int MaxMessagesPerSec;
	public long HeatbeatsPerMilliSec;
	public long MessageResendInMilliSec;
	public int MessageResendMaxRetries;
	public boolean DeleteEnabled;
	public boolean DeleteHires;
	public boolean DeleteProxy;
	public boolean DeleteThumbnail;
	public boolean ContinueDeleteOnError;
	public String Prefix_RepositoryPath = "";
	public String Prefix_ProxyPath = "";
	public String Prefix_ThumbnailPath = "";
	public String BuddyID = "";
	/** ADD, REPLACE or UPDATE */
	public String AddAssetHandling = "ADD";
	public boolean ShowWindow;

	public MosConfiguration()
	{
	}

	/**
	 * @param _settings not read: the values are set field by field
	 */
	public MosConfiguration(List<String> _settings)
	{
	}
}
