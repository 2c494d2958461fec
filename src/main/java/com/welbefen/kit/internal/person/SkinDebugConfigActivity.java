/*
 * Debug screen for testing skins held by SkinStatusHelper. It shows how many skins are stored and
 * their theme names. It can clear all of them or the next one. It can also store one skin entity
 * built from editable fields that start out holding sample values. Committing hands the entity to
 * the helper and closes the screen.
 */
package com.welbefen.kit.internal.person;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gt.library_skin.SkinEntity;
import com.gt.library_skin.SkinStatusHelper;
import com.welbefen.kit.R;

import java.util.List;

public class SkinDebugConfigActivity extends AppCompatActivity {
    private EditText et_themeUrl;
    private EditText et_themeID;
    private EditText et_themeStartTime;
    private EditText et_themeStartEndTime;
    private EditText et_themeStartVersion;
    private Button btn_sin_comit;
    private Button btn_sin_delete_all,btn_sin_delete;
    private TextView tv_sum,tv_skin_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skin_debug_config_activity);
        et_themeUrl = findViewById(R.id.et_themeUrl);
        et_themeID = findViewById(R.id.et_themeID);
        et_themeStartTime = findViewById(R.id.et_themeStartTime);
        et_themeStartEndTime = findViewById(R.id.et_themeStartEndTime);
        et_themeStartVersion = findViewById(R.id.et_themeStartVersion);
        btn_sin_comit = findViewById(R.id.btn_sin_comit);
        tv_sum = findViewById(R.id.tv_sum);
        tv_skin_name = findViewById(R.id.tv_skin_name);
        btn_sin_delete_all  = findViewById(R.id.btn_sin_delete_all);
        btn_sin_delete = findViewById(R.id.btn_sin_delete);
        btn_sin_delete_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After clearing everything the labels are set directly instead of being re-read
                // from the helper.
                SkinStatusHelper.getInstance().clearAll();
                tv_sum.setText("当前皮肤为：0套");
                tv_skin_name.setText("无");
            }
        });
        btn_sin_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After removing one entry the labels are rebuilt from the helper's current list.
                SkinStatusHelper.getInstance().clearNext();
                setData();
            }
        });
        // A single entity is created here. It fills the edit fields and is the same instance that
        // the commit handler mutates and stores.
        final SkinEntity skinEntity = new SkinEntity();
        skinEntity.setStartTime("2021-12-01 19:59:59");
        skinEntity.setEndTime("2023-12-15 19:59:59");
        skinEntity.setThemeName("元旦");
        skinEntity.setThemeId("101");
        skinEntity.setThemeUrl("https://skin.example/cardimage/portal/skin_android_221230.zip");
        skinEntity.setVersion("17");
        et_themeUrl.setText(skinEntity.getThemeUrl());
        et_themeID.setText(skinEntity.getThemeId());
        et_themeStartTime.setText(skinEntity.getStartTime());
        et_themeStartEndTime.setText(skinEntity.getEndTime());
        et_themeStartVersion.setText(skinEntity.getVersion());

        // Commit copies the current field texts into the entity, passes it to SkinStatusHelper,
        // and closes the screen without re-reading the list.
        btn_sin_comit.setOnClickListener(view -> {
            skinEntity.setThemeUrl(et_themeUrl.getText().toString());
            skinEntity.setThemeName(et_themeID.getText().toString());
            skinEntity.setStartTime(et_themeStartTime.getText().toString());
            skinEntity.setEndTime(et_themeStartEndTime.getText().toString());
            skinEntity.setVersion(et_themeStartVersion.getText().toString());
            skinEntity.setThemeId(et_themeID.getText().toString());
            SkinStatusHelper.getInstance().setSkinEntity(skinEntity);
            finish();
        });

        setData();
    }

    /**
     * Shows the list size and every theme name followed by a comma. For example, two skins named A
     * and B display as "A,B,", and an empty list shows an empty name label.
     */
    private void setData(){
        tv_sum.setText("当前皮肤为:"+SkinStatusHelper.getInstance().getSkinList().size()+"套");
        List<SkinEntity> skinEntityList = SkinStatusHelper.getInstance().getSkinList();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i=0;i<skinEntityList.size();i++){
            stringBuilder.append(skinEntityList.get(i).getThemeName()).append(",");
        }
        tv_skin_name.setText(stringBuilder.toString());
    }
}
