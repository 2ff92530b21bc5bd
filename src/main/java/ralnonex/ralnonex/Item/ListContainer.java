/*
 * One registered list: the raw items, a parallel string list, the type key that GlobalVariables
 * looks it up by, and groups derived from the items. makeGroup fills groups from a list passed in,
 * and getGroup finds one group by name, ignoring case, or returns null.
 */
package ralnonex.ralnonex.Item;

import java.util.ArrayList;
import java.util.List;

public class ListContainer {

	public List<ItemInterface> tipslist = null;
	public List<String> tipsliststring = null;
	private ArrayList<Group> groups = new ArrayList<Group>();
	public String listType;
	
	public ArrayList<Group> getGroups() {
		return groups;
	}
	
	/**
	 * Calling this twice appends the same items again, and a null list throws
	 * NullPointerException.
	 */
	public void makeGroup(List<ItemInterface> tipslist){
		for(int i=0; i < tipslist.size(); i++){
			addToGroupList(tipslist.get(i));
		}
	}
	
	private void addToGroupList(ItemInterface item){
		
		boolean found = false;
		for (int i = 0; i < groups.size(); i++) {
			Group group = groups.get(i);
			if(group != null && group.getName().equalsIgnoreCase(item.getGroupName())){
				group.addToGroup(item);
				found = true;
			}
		}
		
		// A group is created only when no existing name matches, and its title, image and path
		// come from that first item. For example, group names "A", "b", "a" give two groups: "A"
		// holding the first and third items, and "b" holding the second.
		if(!found){
			Group group = new Group();
			group.setName(item.getGroupName());
			group.setGroupImage(item.getGroupImage());
			group.setGroupImagePath(item.getImagePath());
			group.setGroupTitle(item.getGroupTitle());
			group.addToGroup(item);
			groups.add(group);
		}
	
	}
	
	public Group getGroup(String groupName){
		
		if(groups == null)
			return null;
		
		for (int i = 0; i < groups.size(); i++) {
			Group group = groups.get(i);
			if(group != null && group.getName().equalsIgnoreCase(groupName)){
				return group;
			}
		}	
		return null;
	}

}
