/*
 * Lists CategoriesModel rows by name in a RecyclerView and remembers which row was clicked, so
 * focus can return to it. A click tells the listener first, then re-arms requestFocus and records
 * the row's absolute position in selectedPosition. The next time the row at that position is
 * attached to the window, it requests focus and the flag is cleared. Lists submitted to
 * ListAdapter are diffed with FilmCategoryCallBack, which matches rows by category id and compares
 * them with equals.
 */
package com.dev.mediaplayer.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.mediaplayer.databinding.CardviewfilmcategoryBinding;
import com.dev.mediaplayer.model.CategoriesModel;

import java.util.Objects;

public class FilmCategoriesAdapter extends ListAdapter<CategoriesModel, FilmCategoriesAdapter.FilmCategoriesViewHolder> {
    /**
     * The callback has no fields, so a single static instance serves every adapter.
     */
    private static FilmCategoryCallBack callBack = new FilmCategoryCallBack();
    /**
     * Called on each click, so it must be non-null before any row is clicked.
     */
    IFilmCategoryAdapterListener listener = null;
    /**
     * True until the row at selectedPosition has been focused; each click sets it back to true.
     */
    Boolean requestFocus = true;
    /**
     * Absolute position of the last clicked row. It starts at 0, so the first row takes focus on
     * first display. Example: clicking the row at position 3 stores 3, and when that row is next
     * attached it gets focus.
     */
    Integer selectedPosition = 0;

    public FilmCategoriesAdapter(IFilmCategoryAdapterListener listener) {
        super(callBack);
        this.listener = listener;
    }

    @NonNull
    @Override
    public FilmCategoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilmCategoriesViewHolder(CardviewfilmcategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilmCategoriesViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull FilmCategoriesViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Restore focus to the last selected category
        if (holder.getAbsoluteAdapterPosition() == selectedPosition && requestFocus == true) {
            requestFocus = false;
            holder.itemView.requestFocus();
        }
    }

    public class FilmCategoriesViewHolder extends RecyclerView.ViewHolder{
        private CardviewfilmcategoryBinding binding = null;

        public FilmCategoriesViewHolder(CardviewfilmcategoryBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void bind(CategoriesModel group) {
            binding.txtCategory.setText(group.getName());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRowClick(group);
                    requestFocus = true;
                    // The position is read at click time rather than captured in bind, so it stays
                    // correct after rows above this one have been inserted or removed.
                    selectedPosition = getAbsoluteAdapterPosition();
                }
            });
        }
    }

    public static class FilmCategoryCallBack extends DiffUtil.ItemCallback<CategoriesModel> {

        @Override
        public boolean areItemsTheSame(@NonNull CategoriesModel oldChannel, @NonNull CategoriesModel newChannel) {
            // The boxed ids are compared by value.
            return Objects.equals(oldChannel.getCategoryId(), newChannel.getCategoryId());
        }

        /**
         * Runs only for pairs with equal category ids; a false result rebinds the row with the new
         * name.
         */
        @Override
        public boolean areContentsTheSame( @NonNull CategoriesModel oldChannel, @NonNull CategoriesModel newChannel) {
            return oldChannel.equals(newChannel);
        }
    }

    /**
     * onRowClick receives the CategoriesModel bound to the clicked row.
     */
    public interface IFilmCategoryAdapterListener {
        void onRowClick(CategoriesModel i);
    }

}
