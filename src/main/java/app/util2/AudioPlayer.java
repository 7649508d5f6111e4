/*
 * Plays audio from a file stream through one shared MediaPlayer. The listener set by setListener
 * is told via onStop and cleared when playback completes or when playFile starts another file. The
 * listener passed to playFile is only called when preparing or starting fails.
 */
package app.util2;

import android.media.MediaPlayer;

import com.elrivia.video.MyApplication;
import com.tencent.R;

import java.io.FileInputStream;

public class AudioPlayer {
    public static AudioPlayer instance = new AudioPlayer();
    public MediaPlayer player;
    public PlayStopListener listener;

    public static AudioPlayer getInstance(){
        return instance;
    }

    public AudioPlayer(){
        player = new MediaPlayer();
    }


    public void setListener(PlayStopListener listener){
        if (player != null){
            player.setOnCompletionListener((player1) -> onPlaybackCompleted(player1));
        }
        this.listener=listener;
    }

    private void onPlaybackCompleted(MediaPlayer mp){
        if(listener != null){
            listener.onStop();
        }
        listener = null;
    }

    //使用播放器播放音频文件
    public void playFile(FileInputStream inputStream, final PlayStopListener listener){
        //先通知之前的监听者停止播放
        try {
        	if(this.listener!=null){
        		this.listener.onStop();
        		this.listener=null;
            }

        	// The constructor already creates the player, so this runs only if the public field
        	// was set to null. setDataSource below replaces the raw resource.
        	if(player==null) {
                player = MediaPlayer.create(MyApplication.Companion.getInstance(), R.raw.ff);
            }

            // reset returns the player to idle, which setDataSource requires whatever state
            // playback was in.
            player.reset();
			player.setDataSource(inputStream.getFD());
            player.prepare();
           	player.start();
		} catch (Exception e) {
			LogUtil2.log("play error:" + e);
			if (listener!=null){
                listener.onStop();
			}
		}
    }

    //停止播放接口
    public interface PlayStopListener{
        //产生停止事件
        void onStop();
    }
}
