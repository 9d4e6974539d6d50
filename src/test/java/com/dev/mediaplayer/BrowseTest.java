/*
 * Robolectric tests that start a logged-in app, walk from the home grid through the category and
 * film lists by clicking rows by their visible text, and check the URL that played() reports. Each
 * URL joins the server's base URL, a stream-type segment, the demo account and the track id with
 * its extension. Both tests depend on the catalogue the test server sends: the row names, the five
 * episodes of one series, and which movie is adult.
 */
package com.dev.mediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.ViewModelProvider;

import com.dev.mediaplayer.view.fragments.CategoriesFragment;
import com.dev.mediaplayer.view.fragments.ChaptersFragment;
import com.dev.mediaplayer.view.fragments.FilmsFragment;
import com.dev.mediaplayer.viewmodel.ChaptersViewModel;

import org.junit.Test;

/**
 * Browse and play, and series episodes, from the home grid.
 */
public class BrowseTest extends AppTestBase {

    @Test
    public void browseToALiveChannelAndAMovieAndPlayThem() throws Exception {
        startLoggedIn();
        clickRow(R.id.rvGroups, "TV en vivo");
        waitForScreen(CategoriesFragment.class);
        clickRow(R.id.rvCategories, "Noticias");
        waitForScreen(FilmsFragment.class);
        clickRow(R.id.rvFilms, "Noticias 24 Horas");
        assertEquals(server.baseUrl() + "/live/demo/demo1234/101.ts", played());

        // The two pops drop the film list and the category list, so the home grid is shown again
        // before the next group is chosen.
        activity.getSupportFragmentManager().popBackStackImmediate();
        activity.getSupportFragmentManager().popBackStackImmediate();
        clickRow(R.id.rvGroups, "Películas");
        waitForScreen(CategoriesFragment.class);
        // The adult movie of this category is not listed outside main category 5.
        clickRow(R.id.rvCategories, "Cine de Acción");
        waitForScreen(FilmsFragment.class);
        // findRow gives null when no row carries that text, so this checks that the adult movie is
        // filtered out of this category.
        assertNull(findRow(list(R.id.rvFilms), "Pasión Prohibida"));
        clickRow(R.id.rvFilms, "Persecución Nocturna");
        assertEquals(server.baseUrl() + "/movie/demo/demo1234/202.mkv", played());
    }

    @Test
    public void seriesListsTheEpisodesOfAllSeasonsAndPlaysOne() throws Exception {
        startLoggedIn();
        clickRow(R.id.rvGroups, "Series");
        waitForScreen(CategoriesFragment.class);
        clickRow(R.id.rvCategories, "Dramas");
        waitForScreen(FilmsFragment.class);
        clickRow(R.id.rvFilms, "La Casa del Norte");
        ChaptersFragment chapters = waitForScreen(ChaptersFragment.class);

        // Episodes arrive after the screen opens, so the test polls until all 5 rows from both
        // seasons are bound, and only then checks that the loading flag is false.
        waitUntil("episodes", () -> rowCount(R.id.rvChapters) == 5);
        assertFalse(new ViewModelProvider(chapters).get(ChaptersViewModel.class).getLoading().getValue());
        clickRow(R.id.rvChapters, "La Casa del Norte - T2E1 - El regreso");
        // Episode T2E1 plays as track 1004, so an episode from the second season is played with
        // its own id and extension.
        assertEquals(server.baseUrl() + "/series/demo/demo1234/1004.mp4", played());
    }
}
