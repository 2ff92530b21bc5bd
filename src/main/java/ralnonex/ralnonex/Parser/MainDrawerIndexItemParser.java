/*
 * Reads the top-level drawer entries from an XML asset into DrawerItem objects, each carrying a
 * group name, image, title, names, an action and the index list file and type. GroupListLoader
 * later opens each entry's index list file with its type to load that group's own items. Parsing
 * runs through the inherited parseFile, and the SAX callbacks share the inherited item, temp, name
 * and index fields.
 */
package ralnonex.ralnonex.Parser;

import java.util.List;

import ralnonex.ralnonex.Globals.GlobalVariables;
import ralnonex.ralnonex.Item.DrawerItem;
import ralnonex.ralnonex.Item.ItemInterface;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MainDrawerIndexItemParser extends Parser implements IParser {

    public MainDrawerIndexItemParser(String filename, String infoType) {
        this.filename = filename;
        this.infoType = infoType;
    }
    
    @Override
    public List<String> getItemListString() {
        return listString;
    }

    @Override
    public List<ItemInterface> getParsedItemList() {
        // The parse fills the lists first, and then they are registered with GlobalVariables under
        // this parser's info type.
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
        // Later field tags write into this item until its end tag adds it to the list.
        item = getNewItem();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        temp = temp.trim();
        if (qName.equalsIgnoreCase(GlobalVariables.ITEM_TAG)) {
        itemlist.add(item);
        // Each key is the item's name plus its zero-based position, such as Home_0 for the first
        // item.
        listString.add(name + "_" + Integer.toString(index));
        index++;
        
    } else if (qName.equalsIgnoreCase(GlobalVariables.GROUP_TAG)) {
          // The group name is stored without a further trim, unlike the other fields; endElement
          // already trims, so the result matches.
          item.setGroupName(temp);
        }else if (qName.equalsIgnoreCase(GlobalVariables. GROUP_IMAGE_TAG)) {
            item.setGroupImage(temp.trim());}
        else if (qName.equalsIgnoreCase(GlobalVariables. GROUP_TITLE_TAG)) {
            item.setGroupTitle(temp.trim());}
        else if (qName.equalsIgnoreCase(GlobalVariables. NAME_TAG)) {
        item.setName(temp);
        name = temp;
        item.setIndex(index);}
        else if (qName.equalsIgnoreCase(GlobalVariables. NAME_BANGLA_TAG)) {
            item.setNameBangla(temp.trim());}
        else if (qName.equalsIgnoreCase(GlobalVariables. INDEX_LIST_FILE_TAG)) {
            item.setIndexListFile(temp.trim());
        }
        else if (qName.equalsIgnoreCase(GlobalVariables. INDEX_LIST_TYPE_TAG)) {
            item.setIndexListType(temp.trim());
        }
        else if (qName.equalsIgnoreCase(GlobalVariables. ACTION_ID_TAG)) {
        item.setActionId(temp.trim());
      }
        
        else if (qName.equalsIgnoreCase(GlobalVariables. ACTION_DISPLAY_TAG)) {

        // Display can only be turned off here, by the text false in any case.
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
