/*
 * Reads drawer entries from an XML asset into DrawerItem objects with a group name, image, title,
 * name, index list file and action id, but no index list type or Bangla name. The inherited
 * parseFile feeds the SAX callbacks, which share the item, temp, name and index fields.
 * getParsedItemList then hands the filled lists to GlobalVariables under the info type.
 */
package ralnonex.ralnonex.Parser;

import java.util.List;

import ralnonex.ralnonex.Globals.GlobalVariables;
import ralnonex.ralnonex.Item.DrawerItem;
import ralnonex.ralnonex.Item.ItemInterface;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MainDrawerItemParser extends Parser implements IParser {
        
    public MainDrawerItemParser(String filename, String infoType) {
        this.filename = filename;
        this.infoType = infoType;
    }
    
    @Override
    public List<String> getItemListString() {
        return listString;
    }

    @Override
    public List<ItemInterface> getParsedItemList() {
        // Items are appended to the inherited lists, so calling this again adds a second copy with
        // indexes continuing upward.
        parseFile(this, filename);
        GlobalVariables.addTipsList(itemlist, listString, infoType);
        return itemlist;
    }

    @Override
    public void characters(char ch[], int start, int length) {
        temp += new String(ch, start, length);
    }

    @Override
    public void startElement(String uri, String localName,String qName, Attributes attributes) throws SAXException {
        temp = "";
        if (qName.equalsIgnoreCase(GlobalVariables. ITEM_TAG)) {
        item = getNewItem();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // Trimming once here covers every branch below; the extra trims leave the text unchanged.
        temp = temp.trim();
        if (qName.equalsIgnoreCase(GlobalVariables.ITEM_TAG)) {
        itemlist.add(item);
        listString.add(name + "_" + Integer.toString(index));
        index++;
        
    } 
        else if (qName.equalsIgnoreCase(GlobalVariables. GROUP_TAG)) {
          item.setGroupName(temp);
        }else if (qName.equalsIgnoreCase(GlobalVariables. GROUP_IMAGE_TAG)) {
            item.setGroupImage(temp.trim());}
        else if (qName.equalsIgnoreCase(GlobalVariables. GROUP_TITLE_TAG)) {
            item.setGroupTitle(temp.trim());}
        else if (qName.equalsIgnoreCase(GlobalVariables. NAME_TAG)) {
        item.setName(temp);
        name = temp;
        // Storing the index at the name tag ties the item to the number its end tag will use in
        // the key.
        item.setIndex(index);}
        else if (qName.equalsIgnoreCase(GlobalVariables. INDEX_LIST_FILE_TAG)) {
            item.setIndexListFile(temp.trim());
        }
        else if (qName.equalsIgnoreCase(GlobalVariables. ACTION_ID_TAG)) {
        item.setActionId(temp.trim());
      }
        
        else if (qName.equalsIgnoreCase(GlobalVariables. ACTION_DISPLAY_TAG)) {

        if (temp.equalsIgnoreCase("false")) {

          item.setDisplay(false);

        }
        }
    }
    

    @Override
    public ItemInterface getNewItem() {
        return new DrawerItem();
    }
}
