/*
 * Runs the drawer and list parsers against the app's own asset files and against small inline XML,
 * and checks the list cache kept in GlobalVariables. Each test starts from real assets and an
 * empty cache, because parsers read through GlobalVariables.assetManager and register their
 * results in alltipslist. Inline cases go straight to a SAX parser and bypass file loading.
 * FlagItem replaces each parser's item factory so the display flag a parser sets can be read back.
 */
package ralnonex.ralnonex.Parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import ralnonex.ralnonex.Globals.GlobalVariables;
import ralnonex.ralnonex.Item.DrawerItem;
import ralnonex.ralnonex.Item.ItemInterface;

/**
 * The rules the drawer and the list screen rest on: the tags each parser reads, the display and
 * evaluation flags, the name_index keys, a missing file, and the list cache.
 */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    /** An item that keeps the display flag, which DrawerItem drops, so the parsers' rule shows. */
    static class FlagItem extends DrawerItem {
        @Override
        public void setDisplay(boolean display) {
            // Writes the inherited field, so getDisplay returns what the parser decided.
            this.display = display;
        }
    }

    @Before
    public void useTheAppsAssets() {
        GlobalVariables.assetManager = RuntimeEnvironment.getApplication().getAssets();
        // Cleared because the cache keeps the first list registered under a key, so a list left by
        // an earlier test would otherwise answer a lookup.
        GlobalVariables.alltipslist.clear();
    }

    /**
     * Wraps the fragment in an items root and hands the parser to SAX as its handler, so every
     * Parser must be a DefaultHandler; the same instance is returned so its collected lists can be
     * inspected.
     */
    private static Parser parse(Parser parser, String items) throws Exception {
        SAXParserFactory.newInstance().newSAXParser()
                .parse(new InputSource(new StringReader("<items>" + items + "</items>")), parser);
        return parser;
    }

    @Test
    public void mainDrawerParsersReadTheGroupsAndRegisterThemUnderTheirKey() {
        // Reads the main drawer index asset; it holds two groups, the second with index 1.
        List<ItemInterface> groups = new MainDrawerItemParser(
                GlobalVariables.MAIN_DRAWER_LIST_INDEX_INFO_FILE, GlobalVariables.MAIN_DRAWER_LIST_INDEX_INFO).getParsedItemList();
        assertEquals(2, groups.size());
        ItemInterface first = groups.get(0);
        assertEquals("classNineTenMath", first.getGroupName());
        assertEquals("নবম-দশম শ্রেণির গণিত", first.getGroupTitle());
        assertEquals("math", first.getGroupImage());
        assertEquals("indexlist/classNineTenMathItemlist.xml", first.getIndexListFile());
        assertEquals(1, groups.get(1).getIndex());
        // Group entries carry no item name or list type, so both stay null.
        assertNull(first.getNameBangla());
        assertNull(first.getIndexListType());
        // getParsedItemList also registers its result under "mainDrawerItem", and the cached list
        // is that very instance.
        assertSame(groups, GlobalVariables.getTipsList("mainDrawerItem"));

        // The index parser reads the same file under the key "index"; each item's list type
        // repeats its group name, and each key is the name, an underscore and the position, as in
        // "more_1".
        MainDrawerIndexItemParser index = new MainDrawerIndexItemParser(
                GlobalVariables.MAIN_DRAWER_LIST_INDEX_INFO_FILE, "index");
        List<ItemInterface> indexed = index.getParsedItemList();
        assertEquals("classNineTenMath", indexed.get(0).getIndexListType());
        assertEquals(Arrays.asList("classNineTenMath_0", "more_1"), index.getItemListString());
    }

    @Test
    public void groupItemsTakeTheirGroupsFieldsAndTheirOwnDocumentFields() {
        List<ItemInterface> groups = new MainDrawerItemParser(
                GlobalVariables.MAIN_DRAWER_LIST_INDEX_INFO_FILE, GlobalVariables.MAIN_DRAWER_LIST_INDEX_INFO).getParsedItemList();
        // Expands each group into the items of its own list file: items 0 to 2 belong to the first
        // group and item 3 starts "more", so the 12 items are 3 plus 9.
        List<ItemInterface> items = GroupListLoader.getAllGroupListItem(groups);
        assertEquals(12, items.size());
        // Item 1 copies name, title and image from its group while its display type, folders and
        // file come from its own document.
        ItemInterface sets = items.get(1);
        assertEquals("classNineTenMath", sets.getGroupName());
        assertEquals("নবম-দশম শ্রেণির গণিত", sets.getGroupTitle());
        assertEquals("math", sets.getGroupImage());
        assertEquals("সেট ও ফাংশন", sets.getNameBangla());
        assertEquals("document", sets.getDisplayType());
        assertEquals("classNine_Ten_math", sets.getClassGroup());
        assertEquals("chapter_sets", sets.getBanglaFolderName());
        assertEquals("sets.html", sets.getBanglaFile());
        // Only the item marked for evaluation reports it; the introduction at position 0 does not.
        assertTrue(sets.getEvaluationDisplay());
        assertFalse(items.get(0).getEvaluationDisplay());
        assertEquals("more", items.get(3).getGroupName());
        // Index restarts for each group: overall position 3 is the second group's index 0.
        assertEquals(0, items.get(3).getIndex());
        // For store entries the bangla file field holds an app package id instead of a page.
        assertEquals("ralnonex.ralnonex.paidmathsolution.paid", items.get(6).getBanglaFile());
    }

    @Test
    public void onlyFalseHidesOnlyTrueMarksEvaluationAndKeysReuseTheLastName() throws Exception {
        ItemInterface group = new DrawerItem();
        group.setGroupName("g");
        // One parser of each kind with its factory swapped, so the same two items can be pushed
        // through all four.
        Parser[] parsers = {
                new MainDrawerItemParser(null, null) {
                    @Override
                    public ItemInterface getNewItem() {
                        return new FlagItem();
                    }
                },
                new MainDrawerIndexItemParser(null, null) {
                    @Override
                    public ItemInterface getNewItem() {
                        return new FlagItem();
                    }
                },
                new RamadanAmalItemParser(null, null) {
                    @Override
                    public ItemInterface getNewItem() {
                        return new FlagItem();
                    }
                },
                new GroupItemParser(group, null, null) {
                    @Override
                    public ItemInterface getNewItem() {
                        return new FlagItem();
                    }
                }};
        for (Parser parser : parsers) {
            // First item: an escaped ampersand in the name and flags in upper case; second item:
            // no name, display "no" and evaluation "yes".
            parse(parser, "<item><name>add &amp; sub</name><display>FALSE</display>"
                    + "<evaluationDisplay>TRUE</evaluationDisplay></item>"
                    + "<item><display>no</display><evaluationDisplay>yes</evaluationDisplay></item>");
            // The second item has no name, yet its key reuses "add & sub": the last name read
            // carries over and only the position suffix changes, and the entity arrives decoded.
            assertEquals(Arrays.asList("add & sub_0", "add & sub_1"), ((IParser) parser).getItemListString());
            // FALSE hides the first item while "no" leaves the second shown.
            assertFalse(parser.itemlist.get(0).getDisplay());
            assertTrue(parser.itemlist.get(1).getDisplay());
        }
        // Evaluation is checked on the group parser only: TRUE sets it and "yes" does not.
        List<ItemInterface> grouped = parsers[3].itemlist;
        assertTrue(grouped.get(0).getEvaluationDisplay());
        assertFalse(grouped.get(1).getEvaluationDisplay());
        // Items from the group parser take the group's name, even one that has no name of its own.
        assertEquals("g", grouped.get(1).getGroupName());
    }

    @Test
    public void listFileIsReadAndAMissingFileGivesAnEmptyList() {
        // The Ramadan list file, registered under "2", holds three items with Bangla and English
        // names.
        List<ItemInterface> list = new RamadanAmalItemParser(
                GlobalVariables.RAMADAN_AMAL_LIST_INDEX_INFO_FILE, "2").getParsedItemList();
        assertEquals(3, list.size());
        assertEquals("বীজগণিতের অনুশীলনী", list.get(1).getNameBangla());
        assertEquals("Practice on algebra", list.get(1).getNameEnglish());

        // A missing asset gives an empty list instead of an exception, and that empty list is
        // still registered under its key, so later lookups return it and not null.
        assertTrue(new RamadanAmalItemParser("indexlist/missing.xml", "missing").getParsedItemList().isEmpty());
        assertTrue(GlobalVariables.getTipsList("missing").isEmpty());
    }

    @Test
    public void listCacheReturnsTheFirstListRegisteredUnderAKey() {
        // Unknown keys give null; the clear in the @Before guarantees "2" is unknown here.
        assertNull(GlobalVariables.getTipsList("2"));
        List<ItemInterface> first = Arrays.<ItemInterface>asList(new DrawerItem("a", 0, 0));
        assertEquals("a", first.get(0).getName());
        GlobalVariables.addTipsList(first, Arrays.asList("a_0"), "2");
        // A second registration under a taken key is ignored; the first list and its key strings
        // stay.
        GlobalVariables.addTipsList(Arrays.<ItemInterface>asList(), Arrays.<String>asList(), "2");
        // Lookup matches keys by equals: a fresh String with the same text finds the entry.
        assertSame(first, GlobalVariables.getTipsList(new String("2")));
        assertEquals(Arrays.asList("a_0"), GlobalVariables.getTipsListString("2"));
        assertNull(GlobalVariables.getTipsList("3"));
        // getItem returns the item at a position, and null one past the end instead of throwing.
        assertSame(first.get(0), GlobalVariables.getItem(first, 0));
        assertNull(GlobalVariables.getItem(first, 1));
    }
}
