/*
 * Lists SettingsItem entries with a name and an icon chosen by the item's type, and forwards row
 * clicks to a listener. bind sets the name, maps the four handled types (MAINMENU, CATEGORY, USER,
 * MENU) to fixed drawables from the app resources, and then attaches a click listener that reports
 * the bound item. The row at position 0 takes focus on its first attachment only. New lists are
 * diffed by ListAdapter with SettingsCallBack, keyed on getId.
 */
package com.dev.mediaplayer.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.mediaplayer.databinding.CardviewmainsettingsitemBinding;
import com.dev.mediaplayer.model.SettingsItem;

public class MainSettingsAdapter extends ListAdapter<SettingsItem, MainSettingsAdapter.MainSettingsItemViewHolder> {
    /**
     * The callback has no fields, so this one static instance is shared.
     */
    private static SettingsCallBack callBack = new SettingsCallBack();
    /**
     * Used on each row click, so it must be non-null before any click.
     */
    IMainSettingsAdapterListener listener = null;
    /**
     * Starts true and is cleared once row 0 has been focused; nothing in this class sets it back.
     */
    Boolean requestFocus = true;

    public MainSettingsAdapter(IMainSettingsAdapterListener listener) {
        super(callBack);
        this.listener = listener;
    }

    @NonNull
    @Override
    public MainSettingsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainSettingsItemViewHolder(CardviewmainsettingsitemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainSettingsItemViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MainSettingsItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Focus the first item only once
        if (holder.getAbsoluteAdapterPosition() == 0 && requestFocus == true) {
            requestFocus = false;
            holder.itemView.requestFocus();
        }
    }

    public class MainSettingsItemViewHolder extends RecyclerView.ViewHolder{
        private CardviewmainsettingsitemBinding binding = null;
        public MainSettingsItemViewHolder(CardviewmainsettingsitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SettingsItem item) {
            binding.txtItemName.setText(item.getName());

            // getItemType must not return null, because switching on a null enum throws. A type
            // outside these four cases sets no drawable here, so the image view keeps whatever it
            // already holds.
            switch (item.getItemType()) {
                case MAINMENU:
                    // getDrawable resolves the resource through the row's context, so the drawable
                    // follows that context's theme.
                    binding.imgIcon.setImageDrawable(binding.getRoot().getContext().getDrawable(com.dev.mediaplayer.R.drawable.baseline_apps_24));
                    break;
                case CATEGORY:
                    binding.imgIcon.setImageDrawable(binding.getRoot().getContext().getDrawable(com.dev.mediaplayer.R.drawable.baseline_checklist_rtl_24));
                    break;
                case USER:
                    binding.imgIcon.setImageDrawable(binding.getRoot().getContext().getDrawable(com.dev.mediaplayer.R.drawable.baseline_manage_accounts_24));
                    break;
                case MENU:
                    binding.imgIcon.setImageDrawable(binding.getRoot().getContext().getDrawable(com.dev.mediaplayer.R.drawable.menu));
                    break;
            }

            // Replaced on every bind, so a reused row reports the item it currently shows.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRowClick(item);
                }
            });
        }
    }

    public static class SettingsCallBack extends DiffUtil.ItemCallback<SettingsItem> {

        @Override
        public boolean areItemsTheSame(@NonNull SettingsItem oldItem, @NonNull SettingsItem newItem) {
            // Rows with equal ids count as the same item; their contents are then compared with
            // equals.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame( @NonNull SettingsItem oldItem, @NonNull SettingsItem newItem) {
            // A false result rebinds the row, which resets the name and the type icon.
            return oldItem.equals(newItem);
        }
    }

    /**
     * onRowClick receives the SettingsItem bound to the clicked row.
     */
    public interface IMainSettingsAdapterListener {
        void onRowClick(SettingsItem i);
    }
}
