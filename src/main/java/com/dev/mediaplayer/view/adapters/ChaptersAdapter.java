/*
 * Feeds a RecyclerView with TrackModel rows, each showing a name and a logo loaded through Glide,
 * and passes row clicks to the listener given at construction. onCreateViewHolder inflates a card
 * binding, and onBindViewHolder hands the item at that position to the holder's bind. ListAdapter
 * diffs each submitted list off the main thread with the shared FilmCallBack: rows are matched by
 * stream id, then compared with equals to decide which to rebind. When the row at position 0 is
 * first attached to the window it takes focus, and requestFocus is then cleared for good.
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
import com.dev.mediaplayer.databinding.CardviewchapterBinding;
import com.dev.mediaplayer.model.TrackModel;

import java.util.Objects;

public class ChaptersAdapter extends ListAdapter<TrackModel, ChaptersAdapter.ChapterViewHolder> {
    /**
     * The callback has no fields, so one static instance gives every ChaptersAdapter the same
     * comparisons.
     */
    private static FilmCallBack callBack = new FilmCallBack();
    /**
     * Read only when a row is clicked, so it has to be non-null by the time the first click
     * happens.
     */
    IFilmAdapterListener listener = null;
    /**
     * Starts true and is set false once row 0 has been focused; nothing in this class sets it
     * back, so the adapter moves focus at most once.
     */
    Boolean requestFocus = true;

    public ChaptersAdapter(IFilmAdapterListener listener) {
        super(callBack);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ChaptersAdapter.ChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChaptersAdapter.ChapterViewHolder(CardviewchapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChaptersAdapter.ChapterViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ChapterViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Focus the first item only once
        if (holder.getAbsoluteAdapterPosition() == 0 && requestFocus == true) {
            requestFocus = false;
            holder.itemView.requestFocus();
        }
    }

    public class ChapterViewHolder extends RecyclerView.ViewHolder{
        private CardviewchapterBinding binding = null;
        public ChapterViewHolder(CardviewchapterBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        /**
         * The click listener is replaced on every bind and captures this film, so a recycled row
         * reports the item it now shows rather than the one it showed before.
         */
        public void bind(TrackModel film) {
            binding.txttitle.setText(film.getName());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRowClick(film);
                }
            });

            // For a null or empty logo the row's pending load is cancelled. A recycled row then gets
            // the placeholder instead of showing the previous row's image.
            if(film.getLogo() != null && !film.getLogo().isEmpty()){
                Glide.with(binding.getRoot()).load(film.getLogo()).into(binding.imglogo);
            }
            else {
                Glide.with(binding.getRoot()).clear(binding.imglogo);
                binding.imglogo.setImageResource(R.drawable.outline_image_24);
            }
        }
    }

    public static class FilmCallBack extends DiffUtil.ItemCallback<TrackModel> {

        @Override
        public boolean areItemsTheSame(@NonNull TrackModel oldFilm, @NonNull TrackModel newFilm) {
            // The boxed ids are compared by value.
            return Objects.equals(oldFilm.getStreamId(), newFilm.getStreamId());
        }

        /**
         * Called only for pairs that areItemsTheSame matched; a false result makes the row rebind,
         * so this depends on TrackModel's equals.
         */
        @Override
        public boolean areContentsTheSame( @NonNull TrackModel oldFilm, @NonNull TrackModel newFilm) {
            return oldFilm.equals(newFilm);
        }
    }

    /**
     * onRowClick receives the TrackModel bound to the clicked row.
     */
    public interface IFilmAdapterListener {
        void onRowClick(TrackModel i);
    }
}
