/*
 * Lists SettingsItem entries, each with a checkbox that edits that item's visible flag in place.
 * bind sets the name, then installs a checked-change listener that writes the new state into the
 * bound item through setVisible, and then sets the checkbox from getVisible. Toggling therefore
 * changes the model objects themselves, and whoever holds the list reads the result from them. The
 * first row takes focus once, and lists are diffed by ListAdapter with SettingsCallBack, which
 * matches ids by value.
 */
package com.dev.mediaplayer.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.mediaplayer.databinding.CardviewsettingsitemBinding;
import com.dev.mediaplayer.model.SettingsItem;

import java.util.Objects;

public class SettingsItemAdapter extends ListAdapter<SettingsItem, SettingsItemAdapter.SettingsItemViewHolder> {
    /**
     * The callback has no fields, so this static instance is shared by every adapter.
     */
    private static SettingsCallBack callBack = new SettingsCallBack();
    /**
     * Cleared once row 0 has been focused; nothing in this class sets it back to true.
     */
    Boolean requestFocus = true;

    public SettingsItemAdapter() {
        super(callBack);
    }

    @NonNull
    @Override
    public SettingsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettingsItemViewHolder(CardviewsettingsitemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SettingsItemViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull SettingsItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Focus the first item only once
        if (holder.getAbsoluteAdapterPosition() == 0 && requestFocus == true) {
            requestFocus = false;
            holder.itemView.requestFocus();
        }
    }

    public class SettingsItemViewHolder extends RecyclerView.ViewHolder{
        private CardviewsettingsitemBinding binding = null;
        public SettingsItemViewHolder(CardviewsettingsitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SettingsItem item) {
            binding.txtItemName.setText(item.getName());
            // A new listener on each bind captures this item, so a checkbox toggle updates the
            // item the row currently shows.
            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Writes into the item object held in the submitted list, so the change is
                    // visible to every holder of that list.
                    item.setVisible(b);
                }
            });
            // Set after this item's listener replaced the one of the item the row showed before.
            binding.checkBox.setChecked(item.getVisible());
        }
    }

    public static class SettingsCallBack extends DiffUtil.ItemCallback<SettingsItem> {

        @Override
        public boolean areItemsTheSame(@NonNull SettingsItem oldItem, @NonNull SettingsItem newItem) {
            // The boxed ids are compared by value.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame( @NonNull SettingsItem oldItem, @NonNull SettingsItem newItem) {
            // The list's items are edited in place by the checkbox, so a new list holding the same
            // objects compares equal here.
            return oldItem.equals(newItem);
        }
    }
}
