/*
 * Requests permanent music-stream audio focus on construction and makes sure a recording directory
 * exists under external storage. A permanent focus loss is forwarded to PlaybackCallback only
 * while mediaPlayer is playing.
 */
package app.util2;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.text.format.DateFormat;

import com.elrivia.video.MyApplication;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class AudioPlayer2 {

	public PlaybackCallback m_callback;
	public MediaPlayer mediaPlayer = null;
	public String saveDir;

	/**
	 * Only AUDIOFOCUS_LOSS is handled; transient losses are ignored. m_callback must be set before
	 * such a loss arrives while playing.
	 */
	public AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
		@Override
		public void onAudioFocusChange(int focusChange) {
			switch (focusChange) {
				case AudioManager.AUDIOFOCUS_LOSS:
					if (mediaPlayer != null && mediaPlayer.isPlaying()) {
						m_callback.onFocusLost();
					}
					break;
			}
		}
	};

	public AudioPlayer2() {
		prepareDirectory(false);

		AudioManager audioManager = (AudioManager) MyApplication.Companion.getInstance().getSystemService(Context.AUDIO_SERVICE);
		// Request audio focus for playback
		audioManager.requestAudioFocus(focusListener,
// Use the music stream.
				AudioManager.STREAM_MUSIC,
// Request permanent focus.
				AudioManager.AUDIOFOCUS_GAIN
		);
	}

	public void prepareDirectory(boolean flag) {
		String nameString = "" + DateFormat.format("yyyyMMddHHmm", Calendar.getInstance(Locale.CHINA)) + randomSixDigits() + ".mp3";

		// saveDir ends with a slash so a file name can be appended directly. mkdirs also creates
		// missing parent folders.
		saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Homeword/InputAudio/";
		File dir = new File(saveDir);
		if (!dir.exists()) dir.mkdirs();

	}

	/**
	 * 9 * [0,1) + 1 lies in [1,10); times 100000 this gives 100000 to 999999. For example, 1.5
	 * gives 150000.
	 */
	public final int randomSixDigits() {
		double i = 9 * Math.random() + 1;  // [1,10)
		int sixDigits = (int) (i * 100000);//6 digits
		return sixDigits;
	}

	public interface PlaybackCallback {
		void onFocusLost();
	}


}
