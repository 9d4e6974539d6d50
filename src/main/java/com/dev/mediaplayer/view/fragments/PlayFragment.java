/*
 * Plays a stream in an embedded ExoPlayer. onCreateView builds a player, attaches it to the player
 * view, then observes the user from the view model. Each non-null user yields a stream URL built
 * from the configured base address, the user's credentials and the static track, and playback
 * starts with that URL. The player is paused in onPause and released in onDestroyView, so it lives
 * only as long as the view.
 */
package com.dev.mediaplayer.view.fragments;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.R;

import com.dev.mediaplayer.databinding.FragmentPlayBinding;
import com.dev.mediaplayer.model.TrackModel;
import com.dev.mediaplayer.model.entity.User;
import com.dev.mediaplayer.model.service.Config;
import com.dev.mediaplayer.utils.StreamType;
import com.dev.mediaplayer.viewmodel.PlayViewModel;

@UnstableApi
public class PlayFragment extends Fragment {

    FragmentPlayBinding binding;
    /**
     * Static, so it is shared by every instance; createURL reads its stream type, id and
     * extension.
     */
    private static TrackModel track;
    private PlayViewModel viewModel;
    ExoPlayer player;
    /**
     * Starts as the argument value, but the user observer overwrites it with the built URL before
     * playing.
     */
    String filmUrl="";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= FragmentPlayBinding.inflate(inflater, container, false);
        // Requires an arguments bundle; a missing "filmurl" key gives an empty string.
        filmUrl= getArguments().getString("filmurl","");
        viewModel=new ViewModelProvider(this).get(PlayViewModel.class);
        initializeExoPlayer();
        setUI();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The player is released with the view it plays in; onCreateView builds a new one.
        clearMedia();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        player.pause();
        super.onPause();
    }

    private void initializeExoPlayer() {
        // Looks up the media3 UI's play/pause button inside the player view to tint it. R here is
        // androidx.media3.ui.R, so the app's own color needs its full name.
        ImageButton imgPlay = binding.exoPlayerView.findViewById(R.id.exo_play_pause);
        ColorStateList colorStateList = requireContext().getColorStateList(com.dev.mediaplayer.R.color.button_background_selector);
        imgPlay.setImageTintList(colorStateList);
        player = new ExoPlayer.Builder(getContext())
                .build();
        binding.exoPlayerView.setPlayer(player);
    }

    private void clearMedia(){
        player.release();
    }

    /**
     * setMediaItem replaces any earlier item, so each new user emission restarts playback with the
     * new URL.
     */
    private void play(String url) {
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();
    }

    private void setUI(){
        viewModel.getUser().observe(getViewLifecycleOwner(),user -> {
            if (user!=null){
                filmUrl=createURL(user);
                play(filmUrl);
            }
        });
    }

    // Builds <base>/<streamType>/<user>/<password>/<streamId>.<ext>; live streams always use "ts"
    private String createURL(User user){
        try{
            Uri url= Uri.parse(Config.BASE_URL);
            Uri.Builder builder= new Uri.Builder();
            builder.scheme(url.getScheme())
                    .encodedAuthority(url.getAuthority())
                    .appendPath(track.getStreamType().toString())
                    .appendPath(user.getUserName())
                    .appendPath(user.getPassword())
                    .appendPath(track.getStreamId().toString() + "." + ((track.getStreamType()== StreamType.LIVE?"ts":track.getExtension())));
            return builder.build().toString();
        }
        catch (Exception e){
            return "";
        }
    }

}
