/*
 * Lists MenuCatalogModel images for editing. Each row carries update and delete buttons whose
 * clicks go to the listener given at construction. bind loads the image through Glide and
 * re-attaches both button listeners, so they report the item the row currently shows. Lists are
 * diffed with MenuCatalogCallBack by id and by equals, and the adapter does nothing about focus.
 */
package com.dev.mediaplayer.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dev.mediaplayer.databinding.CardviewmenucatalogsettingsBinding;
import com.dev.mediaplayer.model.MenuCatalogModel;

import java.util.Objects;

public class MenuCatalogSettingsAdapter extends ListAdapter<MenuCatalogModel, MenuCatalogSettingsAdapter.MenuCatalogSettingsViewHolder> {
    /**
     * This callback is nested in this class and separate from the one in MenuCatalogAdapter; it
     * has no fields, so one static instance is enough.
     */
    private static MenuCatalogCallBack callBack = new MenuCatalogCallBack();
    /**
     * Both buttons call into it, so it must be non-null before either is clicked.
     */
    IMenuCatalogListener listener = null;

    public MenuCatalogSettingsAdapter(IMenuCatalogListener listener) {
        super(callBack);
        this.listener = listener;
    }

    @NonNull
    @Override
    public MenuCatalogSettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuCatalogSettingsViewHolder(CardviewmenucatalogsettingsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuCatalogSettingsViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MenuCatalogSettingsViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    public static class MenuCatalogCallBack extends DiffUtil.ItemCallback<MenuCatalogModel> {

        @Override
        public boolean areItemsTheSame(@NonNull MenuCatalogModel oldMenucatalogsetting, @NonNull MenuCatalogModel newMenucatalogsetting) {
            // The boxed ids are compared by value.
            return Objects.equals(oldMenucatalogsetting.getId(), newMenucatalogsetting.getId());
        }

        /**
         * Runs only for rows whose ids match; a false result rebinds the row, reloading the image
         * and the button listeners.
         */
        @Override
        public boolean areContentsTheSame( @NonNull MenuCatalogModel oldMenucatalogsetting, @NonNull MenuCatalogModel newMenucatalogsetting) {
            return oldMenucatalogsetting.equals(newMenucatalogsetting);
        }
    }

    /**
     * The rows themselves take no clicks; only the update and delete views inside them do.
     */
    public class MenuCatalogSettingsViewHolder extends RecyclerView.ViewHolder{
        private CardviewmenucatalogsettingsBinding binding;
        public MenuCatalogSettingsViewHolder(CardviewmenucatalogsettingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(MenuCatalogModel menucatalog){
            Glide.with(binding.getRoot()).load(menucatalog.getUrl()).into(binding.imgMenuCatalog);

            // The lambda captures menucatalog, so a reused row reports the item from its latest
            // bind.
            binding.imgUpdate.setOnClickListener(view -> {
                listener.onUpdateClick(menucatalog);
            });

            binding.imgDelete.setOnClickListener(view -> {
                listener.onDeleteClick(menucatalog);
            });
        }
    }
    /**
     * One callback per button. Both receive the row's MenuCatalogModel.
     */
    public interface IMenuCatalogListener {
        void onUpdateClick(MenuCatalogModel i);
        void onDeleteClick(MenuCatalogModel i);
    }
}
