/*
 * Hosts the app's screens as fragments in fl_main_activity, starting with MainFragment as the
 * root, and connects the toolbar search to them. Each back-stack change reads the visible fragment
 * into currentFragment, updates the title, hides the search item on chapter and settings screens,
 * and keeps it hidden while automatic device time is off. Choosing search sets a static search
 * type and category on SearchFragment from the visible screen and pushes it. Typed text goes to
 * the ISearch listener a fragment registered through setSearchListener, and collapsing the search
 * pops the SearchFragment. D-pad left and right presses are passed to MenuCatalogFragment.
 */
package com.dev.mediaplayer.view.activities;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;

import androidx.activity.EdgeToEdge;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.ExoPlayer;

import com.dev.mediaplayer.R;
import com.dev.mediaplayer.databinding.ActivityMainBinding;
import com.dev.mediaplayer.model.interfaces.ISearch;
import com.dev.mediaplayer.utils.PermissionRequestUtil;
import com.dev.mediaplayer.utils.SearchType;
import com.dev.mediaplayer.view.fragments.BaseFragment;
import com.dev.mediaplayer.view.fragments.CategoriesFragment;
import com.dev.mediaplayer.view.fragments.ChaptersFragment;
import com.dev.mediaplayer.view.fragments.FilmsFragment;
import com.dev.mediaplayer.view.fragments.ItemSettingsFragment;
import com.dev.mediaplayer.view.fragments.MainCategoryConfigFragment;
import com.dev.mediaplayer.view.fragments.MainFragment;
import com.dev.mediaplayer.view.fragments.MainSettingsFragment;
import com.dev.mediaplayer.view.fragments.MenuCatalogFragment;
import com.dev.mediaplayer.view.fragments.MenuCatalogSettingsFragment;
import com.dev.mediaplayer.view.fragments.SearchFragment;
import com.dev.mediaplayer.view.fragments.UserSettingsFragment;

public class MainActivity extends BaseActivity  {

    private ActivityMainBinding binding;
    /**
     * Receives every text change from the toolbar SearchView; while it is null, changes are
     * ignored.
     */
    private ISearch searchListener;
    Fragment currentFragment; //fragmento compartido por los listener del sistema y el contextual
    /**
     * Assigned in onCreateOptionsMenu and read by the back-stack listener to show or hide search.
     */
    MenuItem searchMenuItem;

    ExoPlayer player;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());

        EdgeToEdge.enable(this);
        setContentView(binding.getRoot());

        // Set the toolbar as the action bar
        setSupportActionBar(binding.toolbar);
        // The toolbar must already be the action bar here, because the back-stack listener calls
        // getSupportActionBar on it; setUI commits MainFragment as the root without a back-stack
        // entry.
        setUI();

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Read again on each change so it matches the screen after both pushes and pops;
                // setTitle and onCreateOptionsMenu rely on it.
                currentFragment = getSupportFragmentManager().findFragmentById(R.id.fl_main_activity);
                setTitle();
                // Screens that are not BaseFragment always get the action bar shown; BaseFragment
                // screens leave its visibility as it is.
                if(!(currentFragment instanceof BaseFragment))
                    getSupportActionBar().show();

                //oculta el search
                if(currentFragment instanceof ChaptersFragment || currentFragment instanceof MainSettingsFragment
                   || currentFragment instanceof ItemSettingsFragment || currentFragment instanceof MainCategoryConfigFragment
                   || currentFragment instanceof UserSettingsFragment){
                    searchMenuItem.setVisible(false);
                }
                else{
                    // Stays hidden while the device time is not automatic, as in
                    // onCreateOptionsMenu.
                    searchMenuItem.setVisible(getDataInfo(false));
                }


                // Both branches turn off the Up indicator; while entries remain, the toolbar
                // navigation click is set again on every change to pop one entry.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    // Oculta el botón Up
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);

                    // Asigna un nuevo listener al ícono
                    binding.toolbar.setNavigationOnClickListener(v -> {

                        getSupportFragmentManager().popBackStack();

                    });
                } else {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                }
            }
        });
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only left and right are intercepted, and the event still goes to super so default key
        // handling also runs.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ) {
            // Acción al presionar el botón izquierdo o derecho del control remoto
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fl_main_activity);
            if(currentFragment instanceof MenuCatalogFragment){
                ((MenuCatalogFragment) currentFragment).keyEvent(keyCode);
                Log.d("MediaPlayer",Integer.toString(keyCode));
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart(){
        super.onStart();
    }


    @Override
    protected void onDestroy(){
        super.onDestroy();
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Kept in a field so the back-stack listener can change its visibility later.
        searchMenuItem = menu.findItem(R.id.app_bar_search);
        final SearchView searchView = (SearchView) searchMenuItem.getActionView();



        searchMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Opens the SearchView and gives it focus so typing can start at once; returning
                // false leaves the click unconsumed, so onOptionsItemSelected still runs and
                // pushes the SearchFragment.
                searchView.setIconifiedByDefault(true);
                searchView.setFocusable(true);
                searchView.setIconified(false);
                searchView.requestFocusFromTouch();
                return false;
            }
        });



        searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Returning true allows the item to expand.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {

                // Closing the search pops the SearchFragment pushed when search was chosen, unless
                // an opened result has already left it; the text is cleared for the next search
                // (the toolbar does not tell android.widget.SearchView that it collapsed).
                if (getSupportFragmentManager().findFragmentById(R.id.fl_main_activity) instanceof SearchFragment)
                    getSupportFragmentManager().popBackStack();
                searchView.setQuery("", false);

                return true;
            }
        });



        // Configurar listener para detectar cambios en el texto de búsqueda
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; results follow
                // the text as it changes instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change, including the empty query set when the search collapses, reaches
                // the registered listener.
                if(searchListener!=null)
                    searchListener.search(newText);
                return false; // Retornar false para que el evento continúe siendo manejado por el SearchView
            }
        });



        // The item starts hidden when automatic time is off or the main settings screen is shown;
        // later back-stack changes work this out again.
        if(!getDataInfo(false)) {
            searchMenuItem.setVisible(false);
        }

        if (currentFragment instanceof MainSettingsFragment)
            searchMenuItem.setVisible(false);


        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        if(id == R.id.app_bar_search){
            // The search scope follows the visible screen; for example, on FilmsFragment it
            // becomes CATEGORY with FilmsFragment's category id, and any screen not matched falls
            // back to SERIES with category 0.
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fl_main_activity);
            SearchType searchType;
            Integer categoryId=0;
            if(currentFragment instanceof MainFragment)
                searchType = SearchType.ALL;
            else if(currentFragment instanceof CategoriesFragment){
                searchType = SearchType.MAINCATEGORY;
                categoryId = CategoriesFragment.getCategoryId();
            }
            else if(currentFragment instanceof FilmsFragment){
                searchType = SearchType.CATEGORY;
                categoryId = FilmsFragment.getCategoryId();

            }else
                searchType = SearchType.SERIES;

            // Passed through static setters before the fragment exists, because replaceFragment
            // builds it with a no-argument constructor and cannot hand it arguments.
            SearchFragment.setCategoryId(categoryId);
            SearchFragment.setSearchType(searchType);

            replaceFragment(SearchFragment.class,R.id.fl_main_activity,false);

        }


        return super.onOptionsItemSelected(item);
    }

    private void setUI(){
        replaceFragment(MainFragment.class,R.id.fl_main_activity,true);
    }

    public void setSearchListener(ISearch onSearchListener){
        this.searchListener = onSearchListener;
    }

    private void setTitle(){
        // These five settings screens show "Configuración"; any other, including null before the
        // first back-stack change, shows the app name.
        if(currentFragment instanceof MainSettingsFragment || currentFragment instanceof ItemSettingsFragment
           || currentFragment instanceof MainCategoryConfigFragment || currentFragment instanceof UserSettingsFragment
           || currentFragment instanceof MenuCatalogSettingsFragment){
            setTitle("Configuración");
        }
        else{
            setTitle(getString(R.string.app_name));
        }
    }

    /**
     * Asks for camera, storage write and media image permissions through PermissionRequestUtil;
     * the granted callback only logs, and the denied callback does nothing.
     */
    private void verifyPermissions(){
        PermissionRequestUtil permissionRequestUtil = new PermissionRequestUtil(this);
        String[] permissionList = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES,
        };
        permissionRequestUtil.verifyPermissions(permissionList, ()-> {
            Log.d("MediaPlayer","Permisos concedidos");
            return null;
        }, ()->{
            return null;
        });
    }
}
