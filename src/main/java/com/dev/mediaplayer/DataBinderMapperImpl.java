/*
 * Turns layout resource ids into binding objects for this app's layouts, and tag strings back into
 * resource ids. getDataBinder translates a resource id through INTERNAL_LAYOUT_ID_LOOKUP into a
 * small local index, checks the root view's tag and only then builds the matching BindingImpl.
 * getLayoutId goes the other way through InnerLayoutIdLookup, and convertBrIdToString names
 * binding ids through InnerBrLookup. The switch tags, the INTERNAL_LAYOUT_ID_LOOKUP entries and
 * the InnerLayoutIdLookup keys must stay in step whenever a layout is added or renamed.
 */
package com.dev.mediaplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dev.mediaplayer.databinding.ActivityMainBindingImpl;
import com.dev.mediaplayer.databinding.CardviewcategoryBindingImpl;
import com.dev.mediaplayer.databinding.CardviewchapterBindingImpl;
import com.dev.mediaplayer.databinding.CardviewfilmBindingImpl;
import com.dev.mediaplayer.databinding.CardviewfilmcategoryBindingImpl;
import com.dev.mediaplayer.databinding.CardviewmainsettingsitemBindingImpl;
import com.dev.mediaplayer.databinding.CardviewmenucatalogBindingImpl;
import com.dev.mediaplayer.databinding.CardviewmenucatalogsettingsBindingImpl;
import com.dev.mediaplayer.databinding.CardviewsettingsitemBindingImpl;
import com.dev.mediaplayer.databinding.FragmentCategoriesBindingImpl;
import com.dev.mediaplayer.databinding.FragmentChaptersBindingImpl;
import com.dev.mediaplayer.databinding.FragmentControlParentalBindingImpl;
import com.dev.mediaplayer.databinding.FragmentFilmsBindingImpl;
import com.dev.mediaplayer.databinding.FragmentItemSettingsBindingImpl;
import com.dev.mediaplayer.databinding.FragmentMainBindingImpl;
import com.dev.mediaplayer.databinding.FragmentMainSettingsBindingImpl;
import com.dev.mediaplayer.databinding.FragmentMaincategoryconfigBindingImpl;
import com.dev.mediaplayer.databinding.FragmentMenuCatalogBindingImpl;
import com.dev.mediaplayer.databinding.FragmentMenuCatalogSettingsBindingImpl;
import com.dev.mediaplayer.databinding.FragmentPlayBindingImpl;
import com.dev.mediaplayer.databinding.FragmentSearchBindingImpl;
import com.dev.mediaplayer.databinding.FragmentSettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Resource id to local index; an id that was never put reads back as 0, which is why every
     * local index starts at 1.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
    /**
     * Local indexes only need to be distinct and non-zero; they select a switch case and carry no
     * meaning outside this class.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_CARDVIEWCATEGORY = 2;
    private static final int LAYOUT_CARDVIEWCHAPTER = 3;
    private static final int LAYOUT_CARDVIEWFILM = 4;
    private static final int LAYOUT_CARDVIEWFILMCATEGORY = 5;
    private static final int LAYOUT_CARDVIEWMAINSETTINGSITEM = 6;
    private static final int LAYOUT_CARDVIEWMENUCATALOG = 7;
    private static final int LAYOUT_CARDVIEWMENUCATALOGSETTINGS = 8;
    private static final int LAYOUT_CARDVIEWSETTINGSITEM = 9;
    private static final int LAYOUT_FRAGMENTCATEGORIES = 10;
    private static final int LAYOUT_FRAGMENTCHAPTERS = 11;
    private static final int LAYOUT_FRAGMENTCONTROLPARENTAL = 12;
    private static final int LAYOUT_FRAGMENTFILMS = 13;
    private static final int LAYOUT_FRAGMENTITEMSETTINGS = 14;
    private static final int LAYOUT_FRAGMENTMAIN = 15;
    /**
     * This value and LAYOUT_FRAGMENTMAINSETTINGS swap 16 and 17 relative to name order, which is
     * harmless because lookup and switch use the same constants.
     */
    private static final int LAYOUT_FRAGMENTMAINCATEGORYCONFIG = 17;
    private static final int LAYOUT_FRAGMENTMAINSETTINGS = 16;
    private static final int LAYOUT_FRAGMENTMENUCATALOG = 18;
    private static final int LAYOUT_FRAGMENTMENUCATALOGSETTINGS = 19;
    private static final int LAYOUT_FRAGMENTPLAY = 20;
    private static final int LAYOUT_FRAGMENTSEARCH = 21;
    private static final int LAYOUT_FRAGMENTSETTINGS = 22;

    static {
        // Capacity 22 matches the 22 puts below, so the array does not grow while it is filled.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardviewcategory, LAYOUT_CARDVIEWCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardviewchapter, LAYOUT_CARDVIEWCHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardviewfilm, LAYOUT_CARDVIEWFILM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardviewfilmcategory, LAYOUT_CARDVIEWFILMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardviewmainsettingsitem, LAYOUT_CARDVIEWMAINSETTINGSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardviewmenucatalog, LAYOUT_CARDVIEWMENUCATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardviewmenucatalogsettings, LAYOUT_CARDVIEWMENUCATALOGSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardviewsettingsitem, LAYOUT_CARDVIEWSETTINGSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapters, LAYOUT_FRAGMENTCHAPTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control_parental, LAYOUT_FRAGMENTCONTROLPARENTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_films, LAYOUT_FRAGMENTFILMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_settings, LAYOUT_FRAGMENTITEMSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_settings, LAYOUT_FRAGMENTMAINSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maincategoryconfig, LAYOUT_FRAGMENTMAINCATEGORYCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_catalog, LAYOUT_FRAGMENTMENUCATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_catalog_settings, LAYOUT_FRAGMENTMENUCATALOGSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play, LAYOUT_FRAGMENTPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    }

    /**
     * Builds the binding for a single root view; null means the layout is unknown to this mapper,
     * and an exception means the layout is known but the view is wrong.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key; e.g. R.layout.fragment_play gives 20,
        // while a layout from another library gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A result of 0 skips the tag check and falls through to return null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is checked before any constructor, because a known layout without a tag
            // cannot be matched to a variant.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts just one tag, "layout/<name>_0"; e.g. index 20 wants
            // "layout/fragment_play_0" and then returns a FragmentPlayBindingImpl.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYMAIN: {
                    // The equals call is made on the literal, so a tag of another type simply
                    // fails the match.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    // A tag that differs from the expected one, such as a different layout name,
                    // is reported with its value rather than returning null.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_CARDVIEWCATEGORY: {
                    if ("layout/cardviewcategory_0".equals(tag)) {
                        return new CardviewcategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cardviewcategory is invalid. Received: " + tag);
                }
                case LAYOUT_CARDVIEWCHAPTER: {
                    if ("layout/cardviewchapter_0".equals(tag)) {
                        return new CardviewchapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cardviewchapter is invalid. Received: " + tag);
                }
                case LAYOUT_CARDVIEWFILM: {
                    if ("layout/cardviewfilm_0".equals(tag)) {
                        return new CardviewfilmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cardviewfilm is invalid. Received: " + tag);
                }
                case LAYOUT_CARDVIEWFILMCATEGORY: {
                    if ("layout/cardviewfilmcategory_0".equals(tag)) {
                        return new CardviewfilmcategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cardviewfilmcategory is invalid. Received: " + tag);
                }
                case LAYOUT_CARDVIEWMAINSETTINGSITEM: {
                    if ("layout/cardviewmainsettingsitem_0".equals(tag)) {
                        return new CardviewmainsettingsitemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cardviewmainsettingsitem is invalid. Received: " + tag);
                }
                case LAYOUT_CARDVIEWMENUCATALOG: {
                    if ("layout/cardviewmenucatalog_0".equals(tag)) {
                        return new CardviewmenucatalogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cardviewmenucatalog is invalid. Received: " + tag);
                }
                case LAYOUT_CARDVIEWMENUCATALOGSETTINGS: {
                    if ("layout/cardviewmenucatalogsettings_0".equals(tag)) {
                        return new CardviewmenucatalogsettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cardviewmenucatalogsettings is invalid. Received: " + tag);
                }
                case LAYOUT_CARDVIEWSETTINGSITEM: {
                    if ("layout/cardviewsettingsitem_0".equals(tag)) {
                        return new CardviewsettingsitemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cardviewsettingsitem is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCATEGORIES: {
                    if ("layout/fragment_categories_0".equals(tag)) {
                        return new FragmentCategoriesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCHAPTERS: {
                    if ("layout/fragment_chapters_0".equals(tag)) {
                        return new FragmentChaptersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chapters is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCONTROLPARENTAL: {
                    if ("layout/fragment_control_parental_0".equals(tag)) {
                        return new FragmentControlParentalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_control_parental is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTFILMS: {
                    if ("layout/fragment_films_0".equals(tag)) {
                        return new FragmentFilmsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_films is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTITEMSETTINGS: {
                    if ("layout/fragment_item_settings_0".equals(tag)) {
                        return new FragmentItemSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item_settings is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMAINSETTINGS: {
                    if ("layout/fragment_main_settings_0".equals(tag)) {
                        return new FragmentMainSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_settings is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMAINCATEGORYCONFIG: {
                    if ("layout/fragment_maincategoryconfig_0".equals(tag)) {
                        return new FragmentMaincategoryconfigBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_maincategoryconfig is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMENUCATALOG: {
                    if ("layout/fragment_menu_catalog_0".equals(tag)) {
                        return new FragmentMenuCatalogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_menu_catalog is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMENUCATALOGSETTINGS: {
                    if ("layout/fragment_menu_catalog_settings_0".equals(tag)) {
                        return new FragmentMenuCatalogSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_menu_catalog_settings is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPLAY: {
                    if ("layout/fragment_play_0".equals(tag)) {
                        return new FragmentPlayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_play is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSEARCH: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new FragmentSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
            }
        }
        // Also reached for a positive index without a case, which the table above does not
        // produce.
        return null;
    }

    /**
     * Multi-root variant: it returns null for a null or empty array or an unknown layout, and
     * throws when views[0] has no tag for a known layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so views[0] below cannot fail on an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views are not inspected.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached after a successful tag check as well, so no binding is ever built from several
        // roots here.
        return null;
    }

    /**
     * Reverse lookup from a root tag to a layout resource id; e.g. "layout/fragment_search_0"
     * gives R.layout.fragment_search.
     */
    @Override
    public int getLayoutId(String tag) {
        // Guards the map lookup; 0 marks "no layout" here as it does for the forward table.
        if (tag == null) {
            return 0;
        }
        // The first call triggers the static initializer of InnerLayoutIdLookup, so the map is
        // filled only when first needed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes only when an entry exists; a tag not listed below, including one with a suffix
        // other than _0, yields 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns "_all" for 0 and null for any other id, since SparseArray.get returns null for a
     * missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists one further mapper so layouts and ids from the base adapters library can be resolved
     * alongside this app's.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single entry added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class: its table is built on first access, not when DataBinderMapperImpl loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Key 0 matches BR._all.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holder class for the tag table, initialised lazily on first use by getLayoutId.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Capacity 22 for 22 entries; each key is the tag that the matching switch case in
         * getDataBinder accepts.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

        static {
            // Each tag maps to the resource id that INTERNAL_LAYOUT_ID_LOOKUP translates back, so
            // getDataBinder(getLayoutId(tag)) reaches the case accepting that same tag.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/cardviewcategory_0", R.layout.cardviewcategory);
            sKeys.put("layout/cardviewchapter_0", R.layout.cardviewchapter);
            sKeys.put("layout/cardviewfilm_0", R.layout.cardviewfilm);
            sKeys.put("layout/cardviewfilmcategory_0", R.layout.cardviewfilmcategory);
            sKeys.put("layout/cardviewmainsettingsitem_0", R.layout.cardviewmainsettingsitem);
            sKeys.put("layout/cardviewmenucatalog_0", R.layout.cardviewmenucatalog);
            sKeys.put("layout/cardviewmenucatalogsettings_0", R.layout.cardviewmenucatalogsettings);
            sKeys.put("layout/cardviewsettingsitem_0", R.layout.cardviewsettingsitem);
            sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
            sKeys.put("layout/fragment_chapters_0", R.layout.fragment_chapters);
            sKeys.put("layout/fragment_control_parental_0", R.layout.fragment_control_parental);
            sKeys.put("layout/fragment_films_0", R.layout.fragment_films);
            sKeys.put("layout/fragment_item_settings_0", R.layout.fragment_item_settings);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/fragment_main_settings_0", R.layout.fragment_main_settings);
            sKeys.put("layout/fragment_maincategoryconfig_0", R.layout.fragment_maincategoryconfig);
            sKeys.put("layout/fragment_menu_catalog_0", R.layout.fragment_menu_catalog);
            sKeys.put("layout/fragment_menu_catalog_settings_0", R.layout.fragment_menu_catalog_settings);
            sKeys.put("layout/fragment_play_0", R.layout.fragment_play);
            sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
        }
    }
}
