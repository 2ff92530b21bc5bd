/*
 * Accessor contract for a list or drawer entry, covering group membership, names in two languages,
 * images, index-list links, display flags and per-language files and folders. DrawerItem
 * implements it. GlobalVariables.getItem matches on getActionId, ListContainer groups entries by
 * getGroupName and copies getGroupImage, getImagePath and getGroupTitle into each new Group, and
 * Group.getItemTitle reads getNameBangla. An implementation may ignore a setter, as DrawerItem
 * does for action id, url, file and folder names, so a value passed in need not come back from the
 * matching getter.
 */
package ralnonex.ralnonex.Item;

public interface ItemInterface {

	// groupname is group tag
	public abstract void setGroupName(String Name);

	public abstract String getGroupName();

	public abstract void setGroupTitle(String GroupTitle);

	public abstract String getGroupTitle();

	public abstract void setGroupImage(String groupImage);

	public abstract String getGroupImage();

	public abstract void setItemID(int itemID);

	public abstract int getItemID();

	public abstract void setIndex(int index);

	public abstract int getIndex();

	public abstract void setName(String Name);

	public abstract String getName();

	/**
	 * This is what Group.getItemTitle shows as an item's title.
	 */
	public abstract void setNameBangla(String name_bangla);

	public abstract String getNameBangla();

	public abstract void setNameEnglish(String name_bangla);

	public abstract String getNameEnglish();

	public abstract void setImageName(String name_bangla);

	public abstract String getImageName();

	public abstract void setImagePath(String name_bangla);

	public abstract String getImagePath();

	public abstract void setIndexListFile(String name_bangla);

	public abstract String getIndexListFile();

	public abstract void setIndexListType(String name_bangla);

	public abstract String getIndexListType();

	public abstract boolean getDisplay();

	public abstract void setDisplay(boolean display);

	public abstract String getFilename();

	public abstract void setFoldername(String foldername);

	public abstract String getFoldername();

	public abstract void setFilename(String filename);

	public abstract String getUrl();

	public abstract void setUrl(String url);

	public abstract void setResourceId(String resourceid);

	public abstract String getResourceId();

	public abstract void setActionId(String actionid);

	/**
	 * GlobalVariables.getItem skips entries for which this returns null and compares the rest
	 * ignoring case.
	 */
	public abstract String getActionId();

	public void setDisplayType(String type);

	public String getDisplayType();

	public void setClassGroup(String type);

	public String getClassGroup();

	public void setEvaluationDisplay(boolean type);

	public boolean getEvaluationDisplay();

	public void setBanglaFile(String name_bangla);

	public String getBanglaFile();
	
	public void setBanglaFolderName(String name_bangla);

	public String getBanglaFolderName();

	public void setEnglishFolderName(String name_bangla);

	public String getEnglishFolderName();
	
	public void setEnglishFile(String name_bangla);

	public String getEnglishFile();
}
