/*
 * Displays MenuCatalogModel entries as images loaded through Glide from each item's URL. The rows
 * have no click handling. New lists are diffed with MenuCatalogCallBack, which matches rows by id
 * and compares contents with equals. The row at position 0 requests focus the first time it is
 * attached; after that requestFocus stays false for the life of the adapter.
 */
package com.dev.mediaplayer.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dev.mediaplayer.databinding.CardviewmenucatalogBinding;
import com.dev.mediaplayer.model.MenuCatalogModel;

import java.util.Objects;

public class MenuCatalogAdapter  extends ListAdapter<MenuCatalogModel, MenuCatalogAdapter.MenuCatalogViewHolder> {
    /**
     * The callback has no fields, so one static instance serves every adapter.
     */
    private static MenuCatalogCallBack callBack = new MenuCatalogCallBack();
    /**
     * Cleared after row 0 has been focused once; nothing in this class sets it back.
     */
    Boolean requestFocus = true;
    public MenuCatalogAdapter() {
        super(callBack);
    }

    @NonNull
    @Override
    public MenuCatalogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuCatalogViewHolder(CardviewmenucatalogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuCatalogViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MenuCatalogViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Focus the first item only once
        if (holder.getAbsoluteAdapterPosition() == 0 && requestFocus == true) {
            requestFocus = false;
            holder.itemView.requestFocus();
        }
    }

    /**
     * Decides which rows ListAdapter keeps, moves or rebinds when a new list is submitted.
     */
    public static class MenuCatalogCallBack extends DiffUtil.ItemCallback<MenuCatalogModel> {

        @Override
        public boolean areItemsTheSame(@NonNull MenuCatalogModel oldMenucatalog, @NonNull MenuCatalogModel newMenucatalog) {
            // The boxed ids are compared by value.
            return Objects.equals(oldMenucatalog.getId(), newMenucatalog.getId());
        }

        /**
         * Called only for pairs with equal ids; a false result reloads that row's image.
         */
        @Override
        public boolean areContentsTheSame( @NonNull MenuCatalogModel oldMenucatalog, @NonNull MenuCatalogModel newMenucatalog) {
            return oldMenucatalog.equals(newMenucatalog);
        }
    }

    /**
     * Holds only the image view binding; it has no click or focus behaviour of its own.
     */
    public class MenuCatalogViewHolder extends RecyclerView.ViewHolder{
        private CardviewmenucatalogBinding binding;
        public MenuCatalogViewHolder(CardviewmenucatalogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each bind starts a Glide load into the same ImageView. Glide drops the request
         * previously aimed at that view, so a recycled row ends up showing this item's image.
         */
        public void bind(MenuCatalogModel menucatalog){
            Glide.with(binding.getRoot()).load(menucatalog.getUrl()).into(binding.imgMenuCatalog);
        }
    }
}
