/*
 * Base SAX handler holding the state that every item parser shares: the target file, info type,
 * current item, gathered text, last name, running index and output lists. parseFile builds the SAX
 * parser lazily on first use, opens the file from the app assets and streams it into the given
 * handler.
 */
package ralnonex.ralnonex.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import ralnonex.ralnonex.Globals.GlobalVariables;
import ralnonex.ralnonex.Item.ItemInterface;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Parser extends DefaultHandler {
    public String filename;
    public String infoType;
    ItemInterface item;
    public SAXParserFactory spfac = null;
    public SAXParser saxparser = null;
    public List<ItemInterface> itemlist = new ArrayList<ItemInterface>();
    public List<String> listString = new ArrayList<String>();
    public String name = "";
    public String temp = "";
    /**
     * Zero-based position of the next item; it grows with each item end tag and is never reset.
     */
    int index = 0;

    public void initSaxParser() throws IOException, SAXException, ParserConfigurationException {
        spfac = SAXParserFactory.newInstance();
        saxparser = spfac.newSAXParser();
    }
    
    /**
     * Any failure is absorbed: parsing stops, items added before the error stay in the lists, and
     * the method returns normally.
     */
    public void parseFile(Parser parser, String fn) {
        if (spfac == null || saxparser == null) {
            try {initSaxParser();} catch (Exception ex) {}
        }
        InputSource is = getInputSource(fn);
        try {
            saxparser.parse(is, parser);
        } catch (Exception ex) {}
    }
    
    // opens the named file from the app assets; null if it cannot be opened
    private InputSource getInputSource(String fn) {
        InputSource is = null;
        try {
            is = new InputSource(GlobalVariables.assetManager.open(fn));
        } catch (Exception ex) {}
        return is;
    }
}
