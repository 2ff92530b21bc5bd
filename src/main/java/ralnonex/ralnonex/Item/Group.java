/*
 * A named bucket of items together with the group's title, image and image path, built by
 * ListContainer.makeGroup from the first item seen with that group name. Items are kept in the
 * order they are added.
 */
package ralnonex.ralnonex.Item;

import java.util.ArrayList;

public class Group {
	
	private String Name;
	private ArrayList<ItemInterface> items = new ArrayList<>();
	private String groupTitle;
	private String groupImage;
	String groupImagePath;

	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	
	public String getGroupTitle() {
		return groupTitle;
	}
	public void setGroupTitle(String groupTitle) {
		this.groupTitle = groupTitle;
	}
	
	public String getGroupImage() {
		return groupImage;
	}
	public void setGroupImage(String groupImage) {
		this.groupImage = groupImage;
	}
	
	public String getGroupImagePath() {
		return groupImagePath;
	}
	/**
	 * Despite the parameter name, this sets the path; ListContainer passes the first item's image
	 * path.
	 */
	public void setGroupImagePath(String groupImage) {
		
		this.groupImagePath = groupImage;
	}
	
	/**
	 * Returns the live list, so changes made by the caller show up in getSize and getItem.
	 */
	public ArrayList<ItemInterface> getItems() {
		return items;
	}
	public void setItems(ArrayList<ItemInterface> items) {
		this.items = items;
	}

	public void addToGroup(ItemInterface item) {
		items.add(item);
	}

	public int getSize(){
		return items.size();
	}

	/**
	 * Out-of-range positions throw IndexOutOfBoundsException; unlike GlobalVariables.getItem,
	 * there is no null fallback.
	 */
	public ItemInterface getItem(int position){
		return items.get(position);
	}

	public String getItemTitle(int position){
		return items.get(position).getNameBangla();
	}
}
