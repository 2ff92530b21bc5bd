/*
 * Reads one group's item list from an XML asset into DrawerItem objects and stamps each item with
 * the group's name, image, image path and title. getParsedItemList drives the SAX parse through
 * the inherited parseFile, which calls startElement, characters and endElement in document order.
 * Those callbacks share the inherited item, temp, name and index fields. A group must be set
 * before parsing, because every item start reads from it.
 */
package ralnonex.ralnonex.Parser;

import java.util.List;

import ralnonex.ralnonex.Globals.GlobalVariables;
import ralnonex.ralnonex.Item.DrawerItem;
import ralnonex.ralnonex.Item.ItemInterface;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class GroupItemParser extends Parser implements IParser {
    /**
     * Source of the group fields copied into each item; it is null after the two-argument
     * constructor until setGroup is called.
     */
    ItemInterface group;
    public GroupItemParser(String filename, String infoType) {
        this.filename = filename;
        this.infoType = infoType;
    }
    public GroupItemParser(ItemInterface group, String filename, String infoType) {
        this.filename = filename;
        this.infoType = infoType;
        this.group = group;
    }
    public void setGroup(ItemInterface group){
        this.group = group;
    }
    @Override
    public List<String> getItemListString() {
        return listString;
    }
    /**
     * The lists are not reset between calls, so a second call parses again and appends, with
     * indexes continuing from where the first call stopped.
     */
    @Override
    public List<ItemInterface> getParsedItemList() {
        parseFile(this, filename);
        GlobalVariables.addTipsList(itemlist, listString, infoType);
        return itemlist;
    }

    @Override
    public void characters(char ch[], int start, int length) {
        // The parser may hand one element's text over in several chunks; endElement trims the whole.
        temp += new String(ch, start, length);
    }

    @Override
    public void startElement(String uri, String localName,String qName, Attributes attributes) throws SAXException {
        // Clearing temp here means it holds only the text gathered since the latest start tag,
        // which for a field tag is that field's text.
        temp = "";
        if (qName.equalsIgnoreCase(GlobalVariables.ITEM_TAG)) {
            item = getNewItem();
            item.setGroupName(group.getGroupName());
            item.setGroupImage(group.getGroupImage());
            // The group's image path is only a default: an image path tag inside the item
            // overrides it in endElement.
            item.setImagePath(group.getImagePath());
            item.setGroupTitle(group.getGroupTitle());
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        temp = temp.trim();
        if (qName.equalsIgnoreCase(GlobalVariables.ITEM_TAG)) {
            itemlist.add(item);
            // The key joins the last name read with this item's position, so the first item named
            // Fasting gives Fasting_0; an item with no name tag reuses the previous item's name.
            listString.add(name + "_" + Integer.toString(index));
            index++;

        } else if (qName.equalsIgnoreCase(GlobalVariables.NAME_TAG)) {
            item.setName(temp);
            name = temp;
            // The index is taken before the item's end tag increments it, so it matches the number
            // in the item's key.
            item.setIndex(index);
        }
        else if (qName.equalsIgnoreCase(GlobalVariables.NAME_BANGLA_TAG)) {
            item.setNameBangla(temp.trim());
        }
        else if (qName.equalsIgnoreCase(GlobalVariables.NAME_ENGLISH_TAG)) {
            item.setNameEnglish(temp.trim());
        }
        else if (qName.equalsIgnoreCase(GlobalVariables.IMAGE_NAME_TAG)) {
            item.setImageName(temp.trim());
            }
        else if(qName.equalsIgnoreCase(GlobalVariables.IMAGE_PATH_TAG)){
            item.setImagePath(temp.trim());
        }
        else if (qName.equalsIgnoreCase(GlobalVariables.RESOURCE_ID_TAG)) {
            item.setResourceId(temp.trim());
        }
        else if (qName.equalsIgnoreCase(GlobalVariables.ACTION_ID_TAG)) {
            item.setActionId(temp.trim());
        }
        else if (qName.equalsIgnoreCase(GlobalVariables.ACTION_DISPLAY_TAG)) {
            // temp is never null here, since startElement sets it to an empty string.
            // Display is only ever switched off, and only for the text "false" in any case; any
            // other value leaves the item's default.
            if (temp.equalsIgnoreCase("false")) {
                item.setDisplay(false);
            }
        }
        else if (qName.equalsIgnoreCase(GlobalVariables.ACTION_DISPLAY_TYPE_TAG)) {
            item.setDisplayType(temp.trim());
        }
        else if (qName.equalsIgnoreCase(GlobalVariables.BANGLA_FILE_TAG)) {
            item.setBanglaFile(temp.trim());        }
        
        else if (qName.equalsIgnoreCase(GlobalVariables.ENGLISH_FILE_TAG)) {
            item.setEnglishFile(temp.trim());}
        
        else if (qName.equalsIgnoreCase(GlobalVariables.URL_TAG)) {
            item.setUrl(temp.trim());
            
            
    }
        else if (qName.equalsIgnoreCase(GlobalVariables.BANGLA_FILE_FOLDER_TAG)) {
            item.setBanglaFolderName(temp.trim());
            
            
    }
        else if (qName.equalsIgnoreCase(GlobalVariables.ENGLISH_FILE_FOLDER_TAG)) {
            item.setEnglishFolderName(temp.trim());
            
            
    }
        else if (qName.equalsIgnoreCase(GlobalVariables.CLASS_GROUP_TAG)) {
            item.setClassGroup(temp.trim());
            
            
    }
        else if (qName.equalsIgnoreCase(GlobalVariables.EVALUATION_DISPLAY_TAG)) {
            // Evaluation display is only switched on, for the text true in any case; any other
            // value leaves the default.
            if (temp.equalsIgnoreCase("true")) {
                item.setEvaluationDisplay(true);
            }}
    }
    
    

    @Override
    public ItemInterface getNewItem() {
        return new DrawerItem();
    }
}
