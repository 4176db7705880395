/*
 * Collects a user name. A blank entry shows a toast and stops; a non-blank entry is trimmed, saved
 * as a new row in the userMaster table, and then the UserInterface screen opens.
 */
package quiz.scratch.cardtime;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Objects;

import app.scratch.helper.DbHelper;

import quiz.scratch.nigame.R;

public class MainActivity extends Activity {

    public Button goButton;
    public DbHelper dbHelper;
    public EditText nameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        nameInput = findViewById(R.id.editText1);
        goButton = findViewById(R.id.btnGo);
        dbHelper = new DbHelper(this);
        goButton.setOnClickListener(new GoClickListener());
    }

    /**
     * Each accepted tap inserts another row with no duplicate check, so pressing Go twice with the
     * same name stores it twice.
     */
    class GoClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Trimming first means input made only of spaces counts as blank.
            if (Objects.equals(nameInput.getText().toString().trim(), "")) {
                Toast.makeText(MainActivity.this,
                        "\u0915\u0943\u092a\u092f\u093e \u0906\u092a\u0915\u093e \u0928\u093e\u092e \u0932\u093f\u0916\u0947, \u0914\u0930 \u092b\u093f\u0930 \u0906\u0917\u0947 \u092c\u0922\u0947\u0902.",
                        Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(MainActivity.this, "धन्यवाद", Toast.LENGTH_LONG).show();
            // The database is opened, written and closed within this one click, so no connection
            // is held between taps.
            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("_Name", nameInput.getText().toString().trim());
            // The return value of insert is not checked; the next screen opens whether or not the
            // row was written.
            sqLiteDatabase.insert("userMaster", null, contentValues);
            sqLiteDatabase.close();
            startActivity(new Intent(MainActivity.this, UserInterface.class));
        }
    }
}
