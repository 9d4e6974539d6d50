/*
 * Tests search from the toolbar: the search item is triggered through the toolbar menu and the
 * query is typed into its SearchView. The names in the search list's FilmsAdapter are compared as
 * sets, so their order does not matter. Results are limited by the screen the search was opened
 * from: every track from home, one category from a film list, one main category from a category
 * list. An adult result needs the parental key 1122 before the player starts.
 */
package com.dev.mediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;

import com.dev.mediaplayer.model.TrackModel;
import com.dev.mediaplayer.view.adapters.FilmsAdapter;
import com.dev.mediaplayer.view.fragments.CategoriesFragment;
import com.dev.mediaplayer.view.fragments.ChaptersFragment;
import com.dev.mediaplayer.view.fragments.ControlParentalFragment;
import com.dev.mediaplayer.view.fragments.FilmsFragment;
import com.dev.mediaplayer.view.fragments.MainFragment;
import com.dev.mediaplayer.view.fragments.SearchFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Search from the toolbar's search item, and the parental key on adult results.
 */
public class SearchTest extends AppTestBase {

    /** Every track whose name contains "no" in any case. */
    private static final Set<String> ALL_NO = names("Noticias 24 Horas", "Canal Norte Informativo",
            "Canal Nocturno XXX", "Persecución Nocturna", "Cinema Paraíso Latino", "La Boda de mi Hermano",
            "Noches de Cine", "La Casa del Norte", "Secretos de Medianoche");

    /**
     * A set ignores order and repeats, matching how results() collects the shown names.
     */
    private static Set<String> names(String... names) {
        return new HashSet<>(Arrays.asList(names));
    }

    private MenuItem searchItem() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        return toolbar.getMenu().findItem(R.id.app_bar_search);
    }

    /** Taps the toolbar's search item, as a user does: it opens SearchFragment and expands the field. */
    private SearchFragment openSearch() {
        idle();
        assertTrue("search item shown", searchItem().isVisible());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction runs the item's action as a tap does, and that expands its
        // action view; the assertion below checks the expanded state.
        toolbar.getMenu().performIdentifierAction(R.id.app_bar_search, 0);
        SearchFragment search = waitForScreen(SearchFragment.class);
        assertTrue(searchItem().isActionViewExpanded());
        return search;
    }

    private void typeQuery(String text) {
        ((SearchView) searchItem().getActionView()).setQuery(text, false);
        idle();
    }

    private Set<String> results() {
        Set<String> names = new HashSet<>();
        for (TrackModel track : ((FilmsAdapter) list(R.id.rvSearch).getAdapter()).getCurrentList())
            names.add(track.getName());
        return names;
    }

    private void waitForResults(Set<String> expected) {
        try {
            waitUntil("results " + expected, () -> expected.equals(results()));
        } catch (AssertionError e) {
            // Rethrows with the names actually shown, so a failed wait reports what the list held.
            throw new AssertionError(e.getMessage() + ", shown " + results(), e);
        }
    }

    /** Closes the search field, which closes the search screen. */
    private void closeSearch() {
        searchItem().collapseActionView();
        idle();
    }

    @Test
    public void searchFromHomeListsMatchesIgnoringCaseAndOpensThem() throws Exception {
        startLoggedIn();
        openSearch();
        typeQuery("no");
        // All nine names containing "no", in either case, from every main category, because the
        // search was opened from home.
        waitForResults(ALL_NO);

        // One character does not search: "x" would match "Canal Nocturno XXX" alone.
        typeQuery("x");
        // settle waits before the check, so an unchanged list shows that the one-character query
        // was ignored and not just slow.
        settle(50);
        assertEquals(ALL_NO, results());

        typeQuery("casa");
        waitForResults(names("La Casa del Norte"));
        clickRow(R.id.rvSearch, "La Casa del Norte");
        waitForScreen(ChaptersFragment.class);
        waitUntil("its episodes", () -> rowCount(R.id.rvChapters) == 5);
    }

    @Test
    public void searchKeepsToTheScopeOfTheScreenItWasOpenedFrom() throws Exception {
        startLoggedIn();
        clickRow(R.id.rvGroups, "Películas");
        waitForScreen(CategoriesFragment.class);
        clickRow(R.id.rvCategories, "Comedia");
        FilmsFragment comedies = waitForScreen(FilmsFragment.class);
        openSearch();
        typeQuery("no");
        waitForResults(names("Cinema Paraíso Latino", "La Boda de mi Hermano", "Noches de Cine"));

        // Closing the search returns to the category it was opened from, also after a result
        // was played from it.
        closeSearch();
        // The == check requires the same fragment instance to come back, not a new list for the
        // same category.
        assertTrue(comedies == waitForScreen(FilmsFragment.class));
        openSearch();
        typeQuery("no");
        clickRow(R.id.rvSearch, "Noches de Cine");
        assertEquals(server.baseUrl() + "/movie/demo/demo1234/205.avi", played());
        closeSearch();
        assertTrue(comedies == waitForScreen(FilmsFragment.class));

        // The same text from home searches every track again.
        activity.getSupportFragmentManager().popBackStackImmediate();
        activity.getSupportFragmentManager().popBackStackImmediate();
        waitForScreen(MainFragment.class);
        openSearch();
        typeQuery("no");
        waitForResults(ALL_NO);
        closeSearch();
        waitForScreen(MainFragment.class);

        clickRow(R.id.rvGroups, "TV en vivo");
        waitForScreen(CategoriesFragment.class);
        openSearch();
        typeQuery("no");
        // The adult channel belongs to main category 5, not to live TV.
        waitForResults(names("Noticias 24 Horas", "Canal Norte Informativo"));
    }

    @Test
    public void adultResultAsksForTheParentalKeyBeforePlaying() throws Exception {
        startLoggedIn();
        SearchFragment search = openSearch();
        // The upper-case text matches "Nocturno" and "Nocturna", so matching ignores case; the
        // adult channel is included because the search starts from home.
        typeQuery("NOCTURN");
        waitForResults(names("Canal Nocturno XXX", "Persecución Nocturna"));

        clickRow(R.id.rvSearch, "Canal Nocturno XXX");
        // The key dialog is opened from the search fragment, and no activity has been started yet,
        // so nothing plays before the key is given.
        ControlParentalFragment key = dialog(search, ControlParentalFragment.TAG, ControlParentalFragment.class);
        assertNull(shadowOf(activity).getNextStartedActivity());
        type(key.requireView(), R.id.txtAccessKey, "1122");
        key.requireView().findViewById(R.id.btnAccept).performClick();
        idle();

        // Track 105 is the adult live channel, played once the key is accepted.
        assertEquals(server.baseUrl() + "/live/demo/demo1234/105.ts", played());
    }
}
