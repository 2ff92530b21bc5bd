/*
 * Drawer-menu implementation of ItemInterface that stores most values in the public fields it
 * inherits from Item. It adds its own name, image id, item id and the two language file fields;
 * the getters and setters for these read and write the subclass fields, not Item's. The accessors
 * for filename, folder name, url, resource id and action id are placeholders: all five getters
 * return "" and their setters discard the value. setDisplay also discards its argument, so
 * getDisplay returns the inherited display field, which starts as true.
 */
package ralnonex.ralnonex.Item;

public class DrawerItem extends Item implements ItemInterface {

	/**
	 * Separate from Item.name; setName and the three-argument constructor write it.
	 */
	String ItemName;
	int imgResID;
	int itemID;
	/**
	 * These two fields hide Item's fields of the same names. setBanglaFile and setEnglishFile
	 * write these copies, so code that reads banglafile or englishfile through an Item-typed
	 * reference still sees Item's values, which stay null.
	 */
	public String banglafile;
	public String englishfile;

	/**
	 * Leaves ItemName null and both ids at 0; values are filled in afterwards through the setters.
	 */
	public DrawerItem(){}
	
	/**
	 * The argument order is name, then item id, then image id, which differs from the field order.
	 * Swapping the two ints compiles but stores each value in the wrong field.
	 */
	public DrawerItem(String ItemName, int itemID, int imgResID) {
		super();
		this.ItemName = ItemName;
		this.imgResID = imgResID;
		this.itemID = itemID;
	}

	@Override
	public void setGroupName(String groupname) {
		this.groupname = groupname;
	}

	@Override
	public String getGroupName() {
		return this.groupname;
	}

	@Override
	public void setGroupTitle(String groupTitle) {
		this.groupTitle = groupTitle;
	}

	@Override
	public String getGroupTitle() {
		return this.groupTitle;
	}

	@Override
	public void setGroupImage(String groupimage) {
		this.groupimage = groupimage;
	}

	@Override
	public String getGroupImage() {
		return this.groupimage;
	}

	public String getName() {
		return ItemName;
	}

	public void setName(String ItemName) {
		this.ItemName = ItemName;
	}
	public int getImgResID() {
		return imgResID;
	}

	public void setImgResID(int imgResID) {
		this.imgResID = imgResID;
	}
	
	@Override
	public int getItemID(){
		return itemID;
	}
	
	@Override
	public void setItemID(int itemID){
		this.itemID = itemID;
	}

	@Override
	public void setIndex(int index) {
		this.index = index;
	}

	@Override
	public int getIndex() {
		return this.index;
	}

	@Override
	public void setNameBangla(String name_bangla) {
		this.name_bangla = name_bangla;
	}

	@Override
	public String getNameBangla() {
		return this.name_bangla;
	}

	@Override
	public void setNameEnglish(String name_english) {
		this.name_english = name_english;
	}

	@Override
	public String getNameEnglish() {
		return this.name_english;
	}

	@Override
	public void setImageName(String imagename) {
		this.imagename = imagename;
	}

	@Override
	public String getImageName() {
		return this.imagename;
	}

	@Override
	public void setImagePath(String imagepath) {
		this.imagepath = imagepath;
	}

	@Override
	public String getImagePath() {
		return this.imagepath;
	}

	@Override
	public void setBanglaFile(String banglafile) {
		this.banglafile = banglafile;
	}

	@Override
	public String getBanglaFile() {
		return this.banglafile;

	}

	@Override
	public void setEnglishFile(String englishfile) {
		this.englishfile = englishfile;
	}

	@Override
	public String getEnglishFile() {
		return this.englishfile;
	}

	@Override
	public void setIndexListFile(String indexListfilename) {
		this.indexListfilename = indexListfilename;
	}

	@Override
	public String getIndexListFile() {
		return this.indexListfilename;
	}

	@Override
	public void setIndexListType(String indexListType) {
		this.indexListType = indexListType;
	}

	@Override
	public String getIndexListType() {
		return this.indexListType;
	}

	/**
	 * setDisplay below is a no-op, so this changes only if Item.display is written directly;
	 * otherwise it stays true.
	 */
	@Override
	public boolean getDisplay() {
		return this.display;
	}

	/**
	 * Returning "" instead of null lets callers call string methods on the result without a null
	 * check, whatever the setter was given.
	 */
	@Override
	public String getFilename() {
		return "";
	}

	@Override
	public void setFilename(String filename) {

	}

	@Override
	public void setFoldername(String foldername) {

	}

	@Override
	public String getFoldername() {
		return "";
	}

	@Override
	public String getUrl() {
		return "";
	}

	@Override
	public void setUrl(String url) {

	}

	@Override
	public void setResourceId(String resourceid) {

	}

	@Override
	public String getResourceId() {
		return "";
	}

	@Override
	public void setActionId(String actionid) {

	}

	@Override
	public String getActionId() {
		return "";
	}

	@Override
	public void setDisplay(boolean display) {

	}

	@Override
	public void setDisplayType(String displaytype) {
		this.displaytype = displaytype;
	}

	@Override
	public String getDisplayType() {
		return this.displaytype;
	}

	@Override
	public void setClassGroup(String classGroup) {
		this.classGroup = classGroup;
	}

	@Override
	public String getClassGroup() {
		return this.classGroup;
	}

	@Override
	public void setEvaluationDisplay(boolean evaluationDisplay) {
		this.evaluationDisplay = evaluationDisplay;
	}

	@Override
	public boolean getEvaluationDisplay() {
		return this.evaluationDisplay;
	}

	@Override
	public void setBanglaFolderName(String banglafoldername) {
		this.banglafoldername = banglafoldername;
	}

	@Override
	public String getBanglaFolderName() {
		return this.banglafoldername;
	}

	@Override
	public void setEnglishFolderName(String englishfoldername) {
		this.englishfoldername = englishfoldername;
	}

	@Override
	public String getEnglishFolderName() {
		return this.englishfoldername;
	}

}
