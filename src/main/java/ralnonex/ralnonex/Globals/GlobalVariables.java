/*
 * Holds app-wide static state: Android handles (context, resources, asset manager) that other code
 * assigns, the tag names and constants used for list, index and document files, and a registry of
 * item lists. addTipsList appends a ListContainer to alltipslist, and getTipsList and
 * getTipsListString scan that registry in insertion order, returning the first entry whose
 * listType matches. The two getItem helpers pull one ItemInterface out of a raw list, either by
 * position or by action id, and return null rather than throw when nothing fits.
 */
package ralnonex.ralnonex.Globals;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ralnonex.ralnonex.Item.ItemInterface;
import ralnonex.ralnonex.Item.ListContainer;

public class GlobalVariables {

	public static Resources resources = null;
	

	public static Context context = null;
	
	public static AssetManager assetManager = null;

	/**
	 * Entries are only ever appended here and never removed; duplicate list types are allowed, but
	 * both lookups stop at the earliest match, so a later entry with the same type is never
	 * returned.
	 */
	public static List<ListContainer> alltipslist = new ArrayList<ListContainer>();
	
	/**
	 * Bangla Identifiers
	 * */
	public final static int MOSQUE = 98600;
	public final static int BANGLA_GOOGLE = 98700;
	public final static int BANGLA_YOU_TUBE = 98705;
	public final static int BANGLA_NEWS_PAPER = 98710;
	public final static int BANGLA_SMS = 98715;
	public final static int SHARE_LINK = 98720;
	public final static int SEND_EMAIL = 98725;
	public final static int GIVE_RATING = 98735;
	public final static int USER_GUIDE = 98745;
	

	/** activity type*/
	public static String DOCUMENT_TYPE = "document";
	public static String MATH_EDITOR_TYPE = "mathEditor";
	public static String LIST_TYPE = "list";
	
	/** index file tags*/
	public static String INDEX_LIST_FILE_TAG = "indexListfile";
	public static String INDEX_LIST_TYPE_TAG = "indexListtype";
	
	public static String APP_RATING = "AppRating";
	public static String FEED_BACK = "Feedback";
	public static String SEND_QUESTION = "SendQuestion";
	public static String APP_DOWNLOAD = "appdownloadLink";
	public static String SHARE_APP_DOWNLOAD_LINK = "ShareAppdownloadLink";
	
	/** list group file tags*/
	public static String GROUP_TAG = "group";
	public static String GROUP_TITLE_TAG = "groupTitleBangla";
	public static String GROUP_IMAGE_TAG = "groupimage";
	
	/** list item file tags*/
	public static String ITEM_TAG = "item";
	public static String NAME_TAG = "name";
	public static String URL_TAG = "url";
	public static String NAME_BANGLA_TAG = "namebangla";
	public static String NAME_ENGLISH_TAG = "nameenglish";
	public static String IMAGE_NAME_TAG = "imagename";
	public static String IMAGE_PATH_TAG = "imagepath";
	public static String RESOURCE_ID_TAG = "resourceid";
	public static String BANGLA_VALUE_TAG = "banglavalue";
	public static String ACTION_TYPE_TAG = "actiontype";
	public static String ACTION_ID_TAG = "actionid";
	public static String ACTION_DISPLAY_TAG = "display";
	public static String ACTION_DISPLAY_TYPE_TAG = "displaytype";
	
	/** document file tags*/
	public static String BANGLA_FILE_TAG = "banglafile";
	public static String ENGLISH_FILE_TAG = "englishfile";

	public static String FOLDER_TAG = "folder";
	public static String BANGLA_FILE_FOLDER_TAG = "banglaFileFolder";
	public static String ENGLISH_FILE_FOLDER_TAG = "englishFileFolder";

	public static String CLASS_GROUP_TAG = "classGroup";
	public static String EVALUATION_DISPLAY_TAG = "evaluationDisplay";
	
	public static String FREE_ONLY_DISPLAY_TAG = "FreeOnly";

	public static String FEEDBACK_EMAIL = "feedback@mail.example";
	
	public static String OTHER_APP_LIST = "OtherAppList";
	public static String DO_BKASH = "DoBkash";
	
	public static String GENERAL_MATH_FREE_APP_ID = "ralnonex.ralnonex.freermathsolution.free";
	public static String GENERAL_MATH_PAID_APP_ID = "ralnonex.ralnonex.paidmathsolution.paid";
	public static String JSC_MATH_PAID_APP_ID = "ralnonex.ralnonex.jscmath";
	
	/** file locations*/
	public static final String MAIN_DRAWER_LIST_INDEX_INFO = "mainDrawerItem";
	public static final String RAMADAN_AMAL_LIST_INDEX_INFO = "2";
		
	/**
	 * Concatenates to "indexlist/mainDrawerItemIndexlist.xml".
	 */
	public static String MAIN_DRAWER_LIST_INDEX_INFO_FILE = "indexlist/"+MAIN_DRAWER_LIST_INDEX_INFO + "Index"+"list.xml";
	/**
	 * Built from literals rather than from RAMADAN_AMAL_LIST_INDEX_INFO, giving
	 * "indexlist/ramadanAmalItemlist.xml".
	 */
	public static String RAMADAN_AMAL_LIST_INDEX_INFO_FILE = "indexlist/"+ "ramadanAmal" + "Item"+"list.xml";

	public static String testInterstitialAdUnit = "ca-app-pub-XXXXXXXXXXXXXXXX/TEST_INTERSTITIAL_AD_UNIT";
	public static String bannerAdUnit = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT";
	public static String fullScreenAdUnit = "ca-app-pub-XXXXXXXXXXXXXXXX/FULL_SCREEN_AD_UNIT";
	
	public static boolean unAuthorizedCopy = false;
	public static boolean securityEnabled = true;
	public static boolean addEnabled = true;
	public static boolean checkExpiry = true;
	public static boolean isPaidApp = false;

	/**
	 * Wraps the two lists and their type in a new ListContainer without calling makeGroup, so the
	 * stored container's groups stay empty until someone builds them.
	 */
	public static void addTipsList(List tipslist, List<String> tipsliststring, String listType) {
		ListContainer t1 = new ListContainer();
		t1.tipslist = tipslist;
		t1.tipsliststring = tipsliststring;
		t1.listType = listType;
		alltipslist.add(t1);
	}

	/**
	 * Returns null both when the registry is empty and when no entry matches, so callers cannot
	 * tell the two cases apart.
	 */
	public static List getTipsList(String listType) {
		if (alltipslist == null || alltipslist.size() == 0)
			return null;
		for (int i = 0; i < alltipslist.size(); i++) {
			ListContainer t1 = alltipslist.get(i);
			// Equal strings match, even one built at run time; unlike getTipsListString, case counts.
			if (TextUtils.equals(t1.listType, listType)) {
				return t1.tipslist;
			}
		}
		return null;
	}

	/**
	 * Case is ignored here, so a registered "List" is found by "list"; it returns the string list
	 * rather than the item list.
	 */
	public static List getTipsListString(String listType) {
		if (alltipslist == null || alltipslist.size() == 0)
			return null;
		for (int i = 0; i < alltipslist.size(); i++) {
			ListContainer t1 = alltipslist.get(i);
			if (t1.listType.equalsIgnoreCase(listType)) {
				return t1.tipsliststring;
			}
		}
		return null;
	}
	
	/**
	 * Returns null for a null list or a position at or past the end, but a negative position
	 * reaches list.get and throws IndexOutOfBoundsException. Elements must implement
	 * ItemInterface, or the cast throws ClassCastException.
	 */
	public static ItemInterface getItem(List list, int position) {
		if(list!= null && list.size()> position){
			return (ItemInterface) list.get(position);
		}
		return null;
	}

	/**
	 * First item whose action id matches ignoring case; items with a null id are skipped, and a
	 * null actionId matches nothing. DrawerItem always reports "", so it matches only an empty
	 * actionId.
	 */
	public static ItemInterface getItem(List list, String actionId) {
		// An empty list skips the loop and falls through to null, just like a null list.
		if(list!= null && list.size()>0){
			for(int i =0; i < list.size(); i++){
				ItemInterface ii = (ItemInterface) list.get(i);
				if(ii.getActionId()!= null && ii.getActionId().equalsIgnoreCase(actionId)){
					return ii;
				}
			}

		}
		return null;
	}

	
}
