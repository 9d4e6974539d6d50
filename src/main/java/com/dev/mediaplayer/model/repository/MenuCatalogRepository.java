package com.dev.mediaplayer.model.repository;

import com.dev.mediaplayer.AppController;
import com.dev.mediaplayer.model.MenuCatalogModel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Images of the menu catalogue, kept as files in the app's own storage, one folder per catalogue:
 * files/menucatalog/{groupId}/{id}-{version}.{ext}. A replaced image gets a new version, so its
 * path changes.
 */
public class MenuCatalogRepository {
    /** Main category of the menu catalogue that the settings edit. */
    public static final int MENU_CATALOG_ID = 6;

    /**
     * mkdirs creates the folder on first use; its result is ignored, because the folder may
     * already exist.
     */
    private File folder(Integer groupId) {
        File folder = new File(AppController.getInstance().getFilesDir(), "menucatalog/" + groupId);
        folder.mkdirs();
        return folder;
    }

    /**
     * The catalogue's images in the order they were added.
     */
    public List<MenuCatalogModel> getMenuCatalog(Integer groupId) {
        List<MenuCatalogModel> list = new ArrayList<>();
        // listFiles gives null when the folder cannot be listed; the catalogue is then empty
        // rather than an error.
        File[] files = folder(groupId).listFiles();
        if (files == null)
            return list;
        for (File file : files) {
            MenuCatalogModel item = new MenuCatalogModel();
            // The id is the part of the name before the first '-'. For example, "3-81234567.png"
            // gives id 3. The version after it does not matter for the order.
            item.setId(Integer.parseInt(file.getName().substring(0, file.getName().indexOf('-'))));
            item.setUrl(file.getAbsolutePath());
            list.add(item);
        }
        // Ids only grow as images are added, so sorting by id gives the order of adding. A
        // replaced image keeps its place.
        list.sort(Comparator.comparing(MenuCatalogModel::getId));
        return list;
    }

    /**
     * The new id is one above the highest present. An empty catalogue starts at 1. Deleting the
     * last image frees its id for reuse.
     */
    public void createMenuItem(String filePath) throws IOException {
        int id = 0;
        for (MenuCatalogModel item : getMenuCatalog(MENU_CATALOG_ID)) {
            id = Math.max(id, item.getId());
        }
        copy(filePath, id + 1);
    }

    /**
     * The new copy is written before the old file is deleted. If the copy fails, the old image
     * stays. The id is kept, so the item stays in its place.
     */
    public void updateMenuItem(MenuCatalogModel menuItem, String newImagePath) throws IOException {
        copy(newImagePath, menuItem.getId());
        deleteMenuItem(menuItem);
    }

    public void deleteMenuItem(MenuCatalogModel menuItem) throws IOException {
        Files.delete(new File(menuItem.getUrl()).toPath());
    }

    private void copy(String source, int id) throws IOException {
        String name = new File(source).getName();
        // The extension includes its dot, and ".jpg" is used when the name has none. For example,
        // "photo.png" with id 3 becomes "3-<nanoTime>.png".
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        // nanoTime is the version, so every copy gets a new path even when the id stays the same.
        File target = new File(folder(MENU_CATALOG_ID), id + "-" + System.nanoTime() + extension);
        Files.copy(new File(source).toPath(), target.toPath());
    }
}
