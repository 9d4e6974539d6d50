/*
 * Plays one stream with Media3 ExoPlayer, using NextRenderersFactory with extension renderers
 * turned on so its decoders can be used. Callers hand over the track and user through static
 * setters before starting the activity. onCreate builds the player and tints its controls, and
 * when a user is set it builds the stream URL from Config.BASE_URL and plays it. The player is
 * paused in onPause and released in onDestroy.
 */
package com.dev.mediaplayer.view.activities;

import static androidx.media3.exoplayer.DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON;

import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;

import com.dev.mediaplayer.R;
import com.dev.mediaplayer.databinding.FragmentPlayBinding;
import com.dev.mediaplayer.model.TrackModel;
import com.dev.mediaplayer.model.entity.User;
import com.dev.mediaplayer.model.service.Config;
import com.dev.mediaplayer.utils.StreamType;
import com.dev.mediaplayer.viewmodel.PlayViewModel;

import io.github.anilbeesetti.nextlib.media3ext.ffdecoder.NextRenderersFactory;

public class PlayActivity extends AppCompatActivity {

    /**
     * Static so a caller can set them before launching; they stay set across activity instances
     * until replaced.
     */
    private static User user;
    private static TrackModel track;

    FragmentPlayBinding binding;
    ExoPlayer player;
    private PlayViewModel viewModel;
    /**
     * Stays empty when no user is set.
     */
    String filmUrl = "";

    public static void setTrack(TrackModel trackItem) {
        track = trackItem;
    }

    public static void setUser(User playuser) {
        user = playuser;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = FragmentPlayBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(PlayViewModel.class);

        setContentView(binding.getRoot());
        setUI();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        clearMedia();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // player is built in onCreate through setUI, so it is not null here.
        player.pause();

        super.onPause();
    }
    @OptIn(markerClass = UnstableApi.class)
    private void initializeExoPlayer() {
        NextRenderersFactory nextRenderersFactory = new NextRenderersFactory(this);
        // In ON mode the extension decoders are added after the built-in ones, so they are used
        // when no platform decoder handles a format.
        nextRenderersFactory.setExtensionRendererMode(EXTENSION_RENDERER_MODE_ON);


        // These lookups use Media3 UI control ids and expect the default controller layout to
        // contain them; a missing view would make the tint call that follows throw.
        ImageButton imgPlay = binding.exoPlayerView.findViewById(androidx.media3.ui.R.id.exo_play_pause);
        ColorStateList colorStateList =  getColorStateList(R.color.button_background_selector);

        imgPlay.setImageTintList(colorStateList);

        // Obtener la referencia a los botones de retroceder
        Button rewind = binding.exoPlayerView.findViewById(androidx.media3.ui.R.id.exo_rew_with_amount);

        // Actualizar la lista de drawables con el nuevo estado de color
        rewind.setForegroundTintList(colorStateList);
        rewind.refreshDrawableState();

        // Obtener la referencia a los botones de avanzar
        Button forward = binding.exoPlayerView.findViewById(androidx.media3.ui.R.id.exo_ffwd_with_amount);

        forward.setForegroundTintList(colorStateList);
        forward.refreshDrawableState();

        ImageButton previous = binding.exoPlayerView.findViewById(androidx.media3.ui.R.id.exo_prev);
        previous.setImageTintList(colorStateList);

        ImageButton next = binding.exoPlayerView.findViewById(androidx.media3.ui.R.id.exo_next);
        next.setImageTintList(colorStateList);

        // The renderers factory goes to the builder so playback uses the extension decoders set up
        // above.
        player = new ExoPlayer.Builder(this,nextRenderersFactory).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
            }
        });
        binding.exoPlayerView.setPlayer(player);
    }

    private void clearMedia() {
        player.release();
    }

    private void play(String url) {
        // Replaces any current item; prepare starts loading and play begins playback once it is
        // ready.
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();
    }
    private void setUI(){
        initializeExoPlayer();
        // Without a user the player is still built, but nothing is loaded.
        if(user!=null){
            filmUrl = createURL(user);

            play(filmUrl);
        }

    }

    private  String createURL(User user) {
        try {
            // Only the scheme and authority of BASE_URL are kept, so any path in it is dropped;
            // appendPath percent-encodes each part, so the user name or password may contain
            // slashes or spaces. For example, stream id 42 on a LIVE track gives
            // {scheme}://{authority}/{type}/{user}/{password}/42.ts, while other types use the
            // track's own extension.
            Uri url = Uri.parse(Config.BASE_URL);
            Uri.Builder builder = new Uri.Builder();
            // formato: {base}/{tipo}/{usuario}/{clave}/{id}.{extension}
            builder.scheme(url.getScheme())
                    .encodedAuthority(url.getAuthority())

                    .appendPath(track.getStreamType().toString())
                    .appendPath(user.getUserName())
                    .appendPath(user.getPassword())
                    .appendPath(track.getStreamId().toString() + "." + (track.getStreamType() == StreamType.LIVE ? "ts" : track.getExtension()));

            return builder.build().toString();
        } catch (Exception e) {

            // Any exception, such as track not being set, yields an empty string, which setUI
            // still passes to play.
            return "";
        }



    }



}
