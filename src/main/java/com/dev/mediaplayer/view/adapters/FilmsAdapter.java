/*
 * Feeds TrackModel rows to a RecyclerView, each showing a name and a logo loaded through Glide,
 * and forwards row clicks to a listener. The caller decides through the constructor whether row 0
 * takes focus the first time it is attached; once it does, requestFocus is cleared and stays
 * false. Lists submitted to ListAdapter are diffed with FilmCallBack, which matches rows by stream
 * id and compares their contents with equals.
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
import com.dev.mediaplayer.databinding.CardviewfilmBinding;
import com.dev.mediaplayer.model.TrackModel;

import java.util.Objects;

public class FilmsAdapter extends ListAdapter<TrackModel, FilmsAdapter.FilmViewHolder> {
    /**
     * The callback has no fields, so one static instance is shared by every FilmsAdapter.
     */
    private static FilmCallBack callBack = new FilmCallBack();
    /**
     * Used on each row click, so it must be set to a non-null listener before clicks arrive.
     */
    IFilmAdapterListener listener = null;
    /**
     * The default is always overwritten by the constructor. Pass a non-null value, because the
     * check in onViewAttachedToWindow unboxes it.
     */
    Boolean requestFocus = true;

    /**
     * Pass false when another view should keep focus while this list is shown.
     */
    public FilmsAdapter(IFilmAdapterListener listener, Boolean requestFocus) {
        super(callBack);
        this.listener = listener;
        this.requestFocus = requestFocus;
    }

    @NonNull
    @Override
    public FilmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilmViewHolder(CardviewfilmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilmViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull FilmViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Focus the first item only once
        if (holder.getAbsoluteAdapterPosition() == 0 && requestFocus == true) {
            requestFocus = false;
            holder.itemView.requestFocus();
        }
    }

    public class FilmViewHolder extends RecyclerView.ViewHolder{
        private CardviewfilmBinding binding = null;
        public FilmViewHolder(CardviewfilmBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        /**
         * Rebinding replaces the click listener, so a reused row reports the film it now shows.
         */
        public void bind(TrackModel film) {
            binding.txttitle.setText(film.getName());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRowClick(film);
                }
            });

            // The pending load is cancelled and the placeholder set explicitly so that a recycled
            // row does not keep an earlier logo.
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
         * Only reached for rows with matching stream ids; equal contents let ListAdapter skip
         * rebinding that row.
         */
        @Override
        public boolean areContentsTheSame( @NonNull TrackModel oldFilm, @NonNull TrackModel newFilm) {
            return oldFilm.equals(newFilm);
        }
    }

    /**
     * onRowClick receives the TrackModel of the clicked row.
     */
    public interface IFilmAdapterListener {
        void onRowClick(TrackModel i);
    }
}
