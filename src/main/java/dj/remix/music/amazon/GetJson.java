/*
 * The background step reads the whole response line by line into one string, parses it into a
 * temporary list, and only then appends it to the static MainActivity.apps. That static list is
 * the state shared by both threads: doInBackground fills it, while onPostExecute and the item
 * click read it by position. Read and parse errors are logged and swallowed, so the dialog is
 * still built and shown, possibly with no rows. Because a failed fetch leaves the list empty, a
 * later back press will fetch again.
 */
package dj.remix.music.amazon;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import create.dj.music.pads.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs when the back key is pressed. Fetches the exit list once per process into
 * MainActivity.apps, then shows it with Exit and Cancel. Only Exit finishes the activity.
 */
public class GetJson extends AsyncTask<Void, Void, Void> {
	private final MainActivity activity;

	public GetJson(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		// A non-empty list is the only thing that skips the request, so a list left empty by a
		// failed fetch triggers a new one.
		if (!MainActivity.apps.isEmpty()) {
			return null;
		}
		try {
			URL url = new URL(activity.getString(R.string.exit_apps_url));
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			StringBuilder json = new StringBuilder();
			// readLine drops line breaks, which between JSON tokens are only whitespace, so the
			// joined text parses the same way.
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
				String line;
				while ((line = reader.readLine()) != null) {
					json.append(line);
				}
			} finally {
				// The disconnect sits in finally so the connection is released even when reading
				// throws.
				connection.disconnect();
			}
			JSONArray array = new JSONArray(json.toString());
			// Parsed in full before the shared list is touched, so bad JSON leaves it as it was.
			List<ExitPropsBean> loaded = new ArrayList<>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject app = array.getJSONObject(i);
				// getString throws JSONException when either key is missing, which abandons every
				// entry of this response.
				loaded.add(new ExitPropsBean(app.getString("name"), app.getString("link")));
			}
			MainActivity.apps.addAll(loaded);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// Names are copied in list order, so the index `which` passed to the item click maps back
		// to the same entry's link.
		String[] names = new String[MainActivity.apps.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = MainActivity.apps.get(i).getName();
		}
		// The dialog is kept on the activity so other code and the tests can reach it after it is
		// shown.
		activity.dialog = new AlertDialog.Builder(activity)
			.setTitle("More apps")
			.setItems(names, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					activity.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse(MainActivity.apps.get(which).getLink())));
				}
			})
			.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					activity.finish();
				}
			})
			.setNegativeButton("Cancel", null)
			.create();
		activity.dialog.show();
	}
}
