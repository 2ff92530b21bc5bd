/*
 * Plain data base class whose fields DrawerItem's accessors read and write. display starts as true
 * and evaluationDisplay as false; every other field starts null or 0.
 */
package ralnonex.ralnonex.Item;

public class Item {

	// groupname is group tag
	public String groupname;
	public int index;
	public String groupTitle;
	/**
	 * Package-private, unlike its neighbours, so only classes in this package, such as DrawerItem,
	 * can reach it.
	 */
	String groupimage;
	
	public String name;
	public String actiontype;
	public String actionid;
	public boolean display = true;
	public String resourceid;
	public String url;
	public String name_bangla;
	public String name_english;
	public String imagename;
	public String imagepath;
	
	public String indexListfilename;
	public String indexListType;
	public String displaytype;
	public String classGroup;
	public boolean evaluationDisplay = false;
	

	public String banglafile;
	public String englishfile;
	
	public String banglafoldername;
	public String englishfoldername;
	
	public String foldername;
	public String filename;
}
