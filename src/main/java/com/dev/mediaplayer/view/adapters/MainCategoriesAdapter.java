/*
 * Shows MainCategoriesModel rows, each with a name and an icon fetched through Glide, and restores
 * focus to the last clicked row. Clicking a row notifies the listener, stores the row's absolute
 * position in selectedPosition and sets requestFocus. The next time the row at that position is
 * attached to the window, it requests focus and the flag is cleared. Because selectedPosition
 * starts at 0 and requestFocus starts true, the first row takes focus on first display.
 * ListAdapter diffs each new list with MainCategoryCallBack, keyed on getId.
 */
package com.dev.mediaplayer.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dev.mediaplayer.R;
import com.dev.mediaplayer.databinding.CardviewcategoryBinding;
import com.dev.mediaplayer.model.MainCategoriesModel;

public class MainCategoriesAdapter extends ListAdapter<MainCategoriesModel, MainCategoriesAdapter.MainCategoriesViewHolder> {
    /**
     * The callback has no fields, so every adapter can share this one static instance.
     */
    private static MainCategoryCallBack callBack = new MainCategoryCallBack();
    /**
     * Called on each row click, so it must be non-null before the first click.
     */
    ICategoryAdapterListener listener = null;
    /**
     * Re-armed by each click and cleared once the row at selectedPosition has been focused.
     */
    Boolean requestFocus = true;
    /**
     * Absolute position of the last clicked row. Example: after a click on row 2 this holds 2, and
     * row 2 takes focus the next time it is attached.
     */
    Integer selectedPosition = 0;

    public MainCategoriesAdapter(ICategoryAdapterListener listener) {
        super(callBack);
        this.listener = listener;
    }

    @NonNull
    @Override
    public MainCategoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainCategoriesViewHolder(CardviewcategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainCategoriesViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MainCategoriesViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Restore focus to the last selected category
        if (holder.getAbsoluteAdapterPosition() == selectedPosition && requestFocus == true) {
            requestFocus = false;
            holder.itemView.requestFocus();
        }
    }

    public class MainCategoriesViewHolder extends RecyclerView.ViewHolder{
        private CardviewcategoryBinding binding = null;

        public MainCategoriesViewHolder(CardviewcategoryBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        /**
         * The icon and the click listener are both set again on every bind, because holders are
         * reused for other categories.
         */
        public void bind(MainCategoriesModel group) {
            binding.txtCategory.setText(group.getName());

            // A null or empty icon URL cancels the row's pending load and falls back to the
            // placeholder, so a recycled row does not show a stale icon.
            if(group.getIconUrl() != null && !group.getIconUrl().isEmpty()){
                Glide.with(binding.getRoot()).load(group.getIconUrl()).into(binding.imgIcon);
            }
            else {
                Glide.with(binding.getRoot()).clear(binding.imgIcon);
                binding.imgIcon.setImageResource(R.drawable.outline_image_24);
            }

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRowClick(group);
                    // The position is taken at click time rather than at bind, so it stays right
                    // after rows above this one have been inserted or removed.
                    selectedPosition = getAbsoluteAdapterPosition();
                    requestFocus = true;
                }
            });
        }
    }

    public static class MainCategoryCallBack extends DiffUtil.ItemCallback<MainCategoriesModel> {

        @Override
        public boolean areItemsTheSame(@NonNull MainCategoriesModel oldChannel, @NonNull MainCategoriesModel newChannel) {
            // Rows with equal ids count as the same item; only their contents are then compared.
            return oldChannel.getId() == newChannel.getId();
        }

        @Override
        public boolean areContentsTheSame( @NonNull MainCategoriesModel oldChannel, @NonNull MainCategoriesModel newChannel) {
            // A false result makes ListAdapter rebind the row, which refreshes the name and the
            // icon.
            return oldChannel.equals(newChannel);
        }
    }

    /**
     * onRowClick receives the MainCategoriesModel bound to the clicked row.
     */
    public interface ICategoryAdapterListener {
        void onRowClick(MainCategoriesModel i);
    }

}
