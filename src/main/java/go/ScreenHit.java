package go;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.gtm.zzbe;
import com.google.android.gms.internal.gtm.zzbi;
import com.google.android.gms.internal.gtm.zzbv;

import java.util.ListIterator;

@VisibleForTesting
public class ScreenHit extends Tracker<ScreenHit> {
    public final zzbv config;
    public boolean applyDefaults;

    @VisibleForTesting
    public ScreenHit(zzbv config) {
        super(config.zzd(), config.zzr());
        this.config = config;
    }

    /**
     * Copies the base payload and adds the data taken from the config.
     */
    public final Payload buildHit() {
        // Copies the shared base so per-hit data added below never changes the stored base
        // payload.
        Payload payload = new Payload(basePayload);
        payload.addData(config.zzh().zza());
        payload.addData(config.zzk().zza());
        // Runs after both config data sets are added, so the hook sees the full payload.
        prepareHit(payload);
        return payload;
    }

    public final void setPath(String str) {
        Preconditions.checkNotEmpty(str);
        Preconditions.checkNotEmpty(str);
        // The path is wrapped in a fixed "uri" scheme and authority so it can be compared with the
        // Uri of existing items.
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("uri");
        builder.authority("google-analytics.com");
        builder.path(str);
        Uri uri = builder.build();

        Payload basePayload = this.basePayload;
        //去除重复的path
        for (ListIterator<HitItem> it = basePayload.getItems().listIterator(); it.hasNext();) {
            // Every item whose Uri matches is removed, so a repeated call leaves just one entry
            // for that path.
            if (uri.equals(it.next().getUri())) {
                it.remove();
            }
        }
        //添加path
        basePayload.getItems().add(new PathEntry(config, str));
    }

    /**
     * Sets whether the config's defaults are filled in when the hit has none.
     * Not applied unless set.
     * @param applyDefaults True to apply defaults, false otherwise.
     */
    public final void setApplyDefaults(boolean applyDefaults) {
        this.applyDefaults = applyDefaults;
    }

    /**
     * Fills in values that are missing in a hit to be sent.
     */
    @Override
    public final void fillHitDefaults(Payload payload) {
        zzbe params = payload.getData(zzbe.class);
        // The config value is used only when the hit carries none; a value already set is kept.
        if (TextUtils.isEmpty(params.zze())) {
            params.zzj(config.zzi().zzb());
        }
        // Fills both fields from the config defaults only when enabled and the first is empty.
        if (applyDefaults && TextUtils.isEmpty(params.zzd())) {
            zzbi defaults = config.zze();
            params.zzi(defaults.zza());
            params.zzh(defaults.zzb());
        }
    }
}
