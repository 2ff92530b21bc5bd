/*
 * Reads Ramadan item entries from an XML asset into DrawerItem objects with names in two
 * languages, an image, resource and action ids, display settings, per-language files and folders,
 * and a url. The inherited parseFile drives the SAX callbacks, which share the inherited item,
 * temp, name and index fields. getParsedItemList then hands the filled item and key lists to
 * GlobalVariables under the info type. Unlike the group parser, it copies no group fields into the
 * items.
 */
package ralnonex.ralnonex.Parser;

import java.util.List;

import ralnonex.ralnonex.Globals.GlobalVariables;
import ralnonex.ralnonex.Item.DrawerItem;
import ralnonex.ralnonex.Item.ItemInterface;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RamadanAmalItemParser extends Parser implements IParser {

    public RamadanAmalItemParser(String filename, String infoType) {
        this.filename = filename;
        this.infoType = infoType;
    }
    
    @Override
    public List<String> getItemListString() {
        return listString;
    }

    @Override
    public List<ItemInterface> getParsedItemList() {
        // The parse fills itemlist and listString first, so GlobalVariables receives them
        // complete.
        parseFile(this, filename);
        GlobalVariables.addTipsList(itemlist, listString, infoType);
        return itemlist;
    }

    @Override
    public void characters(char ch[], int start, int length) {
        // Appending keeps text that arrives split across several calls whole; startElement clears
        // it for each new element.
        temp += new String(ch, start, length);
    }

    @Override
    public void startElement(String uri, String localName,String qName, Attributes attributes) throws SAXException {
        temp = "";
        if (qName.equalsIgnoreCase(GlobalVariables. ITEM_TAG)) {
        // Each field tag that follows writes into this item until the item's end tag adds it to
        // the list.
        item = getNewItem();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        temp = temp.trim();
        if (qName.equalsIgnoreCase(GlobalVariables.ITEM_TAG)) {
        itemlist.add(item);
        // The key joins the last name read with this item's position, for example Sehri_1 for a
        // second item named Sehri.
        listString.add(name + "_" + Integer.toString(index));
        index++;
        System.out.println("coming");
        
    } else if (qName.equalsIgnoreCase(GlobalVariables. NAME_TAG)) {
                item.setName(temp);
                name = temp;
                // The index recorded here is the one the item's key will carry.
                item.setIndex(index);
            }
            else if (qName.equalsIgnoreCase(GlobalVariables. NAME_BANGLA_TAG)) {
                item.setNameBangla(temp.trim());
            }

            else if (qName.equalsIgnoreCase(GlobalVariables. NAME_ENGLISH_TAG)) {
                item.setNameEnglish(temp.trim());
              }
            

            else if (qName.equalsIgnoreCase(GlobalVariables. IMAGE_NAME_TAG)) {
                item.setImageName(temp.trim());
                }
            else if(qName.equalsIgnoreCase(GlobalVariables. IMAGE_PATH_TAG)){
                item.setImagePath(temp.trim());
            }
              else if (qName.equalsIgnoreCase(GlobalVariables. RESOURCE_ID_TAG)) {
                item.setResourceId(temp.trim());
            }

              else if (qName.equalsIgnoreCase(GlobalVariables. ACTION_ID_TAG)) {
                item.setActionId(temp.trim());
              }

              else if (qName.equalsIgnoreCase(GlobalVariables. ACTION_DISPLAY_TAG)) {

                // Display is only ever cleared, by the text false in any case; any other value, or
                // no tag at all, keeps the default.
                if (temp.equalsIgnoreCase("false")) {

                  item.setDisplay(false);

                }
              }
              
              else if (qName.equalsIgnoreCase(GlobalVariables. ACTION_DISPLAY_TYPE_TAG)) {
                            item.setDisplayType(temp.trim());
                          }
              else if (qName.equalsIgnoreCase(GlobalVariables. BANGLA_FILE_TAG)) {
                            item.setBanglaFile(temp.trim());}
              
              else if (qName.equalsIgnoreCase(GlobalVariables. ENGLISH_FILE_TAG)) {
                  item.setEnglishFile(temp.trim());}
              
              else if (qName.equalsIgnoreCase(GlobalVariables. URL_TAG)) {
                  item.setUrl(temp.trim());
                  
                  
          }
              else if (qName.equalsIgnoreCase(GlobalVariables. BANGLA_FILE_FOLDER_TAG)) {
                  item.setBanglaFolderName(temp.trim());
                  
                  
          }
              else if (qName.equalsIgnoreCase(GlobalVariables. ENGLISH_FILE_FOLDER_TAG)) {
                  item.setEnglishFolderName(temp.trim());
                  
                  
          }
    }
    

    @Override
    public ItemInterface getNewItem() {
        return new DrawerItem();
    }
}
