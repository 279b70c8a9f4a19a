/*
 * Declares the operations a media asset plugin must provide: a name and configuration hook, Asset
 * lookup by ID, location, folder, name or metadata XML, copy, move and delete returning int
 * results, and metadata storage.
 */
package toa.mam;

import com.obdalor.webservices.Asset;

public interface IToAMAMPlugin {
	public String getName();
	
	public void configure();
	
	// Asset
	Asset getAssetByID(String id);
	Asset[] getAssetsByLocation(String path);
	Asset[] getAssetsByFolder(String foldername);
	Asset[] getAssetsByName(String name);
	Asset[] getAssetsByMetaData(String xml);
	public Asset getNewAsset();

	// Storage Methods
	public int copy(Asset asset, String path);
	public int move(Asset asset, String path);
	public int delete(Asset asset);
	
	// Asset Metadata
	public int storeAssetMetaData(Asset asset);
	
}
