/*
 * One class serves as several callback types at once, and the featureId passed to the constructor
 * picks the behaviour each method runs. As a database function, apply maps event-store cursors and
 * timeouts to results; as a feature callback, onCompleted turns on SDK subsystems once their
 * feature check finishes. It also follows transport redirects and parses AES-EAX keys from their
 * proto serialization. Instances nest: id 14 hands a new RetryBiFunction(18) to the cursor helper
 * so that helper turns the query rows into transport contexts.
 */
package thirdparty.glue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.material.textfield.TextInputLayout;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import aam.AamManager;
import aead.AesEaxKey;
import aead.AesEaxParameters;
import aead.AesEaxProtoSerialization;
import anr.AnrHandler;
import capi.ConversionsApiManager;
import capitransport.ConversionsApiTransport;
import cctbackend.CctTransportBackend;
import crashreport.CrashHandler;
import fensatix.CrashReporter;
import deactivation.EventDeactivationManager;
import errorreport.ErrorReportManager;
import exceptions.ExceptionAnalyzer;
import fbinternal.FeatureManager;
import iap.InAppPurchaseManager;
import keybytes.SecretBytes;
import torrevo.Key;
import keys.SecretKeyAccess;
import logging.TransportLog;
import tensor.ModelManager;
import persistence.EventStore;
import app.priority.PriorityMapping;
import protectedmode.ProtectedModeManager;
import restrictivedata.RestrictiveDataManager;
import retry.RetryStep;
import runtime.TransportContext;
import threadcheck.ThreadCheckHandler;
import tinkproto.AesEaxTorreVo;
import transport.EventEncoding;
import transport.SchedulerCallback;

import org.json.JSONObject;

public final class RetryBiFunction implements FeatureManager.Callback, RetryStep, SchedulerCallback, EventStore.Function,
        TextInputLayout.e_2, ParametersSerializer.ParametersSerializationFunction,
        com.google.crypto.tink.internal.j_2.b_2, com.google.crypto.tink.internal.c_2.b_2,
        com.google.crypto.tink.internal.b_2.b_3 {

    /**
     * Selects the branch in apply and onCompleted; an id without its own case falls to that
     * switch's default branch.
     */
    public final int featureId;

    public RetryBiFunction(int i) {
        this.featureId = i;
    }

    /**
     * Builds, but does not execute, a POST Graph request with the given token, path, JSON body and
     * callback.
     */
    public final GraphRequest createPostRequest(AccessToken token, String graphPath, JSONObject parameters, GraphRequest.Callback callback) {
        FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
        return GraphRequest.Companion.newPostRequest(token, graphPath, parameters, callback);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.featureId) {
            case 14:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                EventEncoding encoding = EventStore.ENCODING;
                // Lists each transport context that still has at least one event. The join leaves
                // out contexts with no events, and distinct collapses a context that owns several
                // events into one row.
                return (List) EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new RetryBiFunction(18));
            case 18:
                Cursor cursor = (Cursor) obj;
                EventEncoding encoding5 = EventStore.ENCODING;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    // Column 0, the _id, is selected but not read here; columns 1 to 3 carry the
                    // backend name, the priority and the extras.
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Extras are stored as Base64 text and decoded with default flags; a null
                    // column stays null rather than becoming an empty array.
                    builder.setExtras(string == null ? null : Base64.decode(string, 0));
                    arrayList.add(builder.build());
                }
                return arrayList;
            // Timeouts while opening the database (15) or acquiring the lock (17) are rethrown as
            // SynchronizationException, with the original throwable as the cause.
            case 15:
                Throwable e = (Throwable) obj;
                EventEncoding encoding2 = EventStore.ENCODING;
                throw new SynchronizationException("Timed out while trying to open db.", e);
            case 16:
                Cursor cursor2 = (Cursor) obj;
                EventEncoding encoding3 = EventStore.ENCODING;
                // Reads column 0 of the first row; an empty cursor gives 0 here, whereas case 21
                // gives null.
                return cursor2.moveToNext() ? Long.valueOf(cursor2.getLong(0)) : 0L;
            case 17:
                Throwable e2 = (Throwable) obj;
                EventEncoding encoding4 = EventStore.ENCODING;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", e2);
            case 21:
                Cursor cursor3 = (Cursor) obj;
                EventEncoding encoding7 = EventStore.ENCODING;
                return cursor3.moveToNext() ? Long.valueOf(cursor3.getLong(0)) : null;
            case 19:
                Cursor cursor4 = (Cursor) obj;
                EventEncoding encoding6 = EventStore.ENCODING;
                // Cases 19 and 20 both report whether the cursor has any row, one by its count and
                // the other by trying to move to the first row.
                return Boolean.valueOf(cursor4.getCount() > 0);
            case 20:
                Cursor cursor5 = (Cursor) obj;
                while (cursor5.moveToNext()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                // Concatenates the column 0 blobs of all rows in cursor order. The first pass
                // collects the blobs and sums their lengths, and the second pass copies each blob
                // at a running offset. For blobs of 3 and 5 bytes, the result has 8 bytes and the
                // second blob starts at offset 3; no rows give an empty array.
                Cursor cursor6 = (Cursor) obj;
                EventEncoding encoding8 = EventStore.ENCODING;
                ArrayList<byte[]> arrayList2 = new ArrayList<>();
                int i = 0;
                while (cursor6.moveToNext()) {
                    byte[] blob = cursor6.getBlob(0);
                    arrayList2.add(blob);
                    i += blob.length;
                }
                byte[] bArr = new byte[i];
                int i2 = 0;
                for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                    byte[] bArr2 = (byte[]) arrayList2.get(i3);
                    System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
                    i2 += bArr2.length;
                }
                return bArr;
        }
    }

    /**
     * A redirect URL on the response produces a new request to that URL that reuses the original
     * body and API key; a response without a redirect returns null.
     */
    public final Object followRedirect(Object obj, Object obj2) {
        CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) obj;
        CctTransportBackend.HttpResponse response = (CctTransportBackend.HttpResponse) obj2;
        URL url = response.redirectUrl;
        if (url != null) {
            TransportLog.d("CctTransportBackend", "Following redirect to: %s", response.redirectUrl);
            return new CctTransportBackend.HttpRequest(url, request.requestBody, request.apiKey);
        }
        return null;
    }

    /**
     * z reports whether the feature is enabled. Most branches act only on true, turning on the
     * matching subsystem, while id 8 enables or disables its transport to match the value.
     */
    @Override
    public final void onCompleted(boolean z) {
        switch (this.featureId) {
            case 0:
                if (z) {
                    // Id 0 sets the SDK-wide flag; a false result leaves the flag unchanged.
                    FacebookSdk.featureEnabled = true;
                    return;
                }
                FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
                return;
            case 2:
                if (z) {
                    AamManager.enable();
                    return;
                }
                return;
            case 3:
                if (z) {
                    RestrictiveDataManager.enable();
                    return;
                }
                return;
            case 4:
                if (z) {
                    ModelManager.enable();
                    return;
                }
                return;
            case 5:
                if (z) {
                    EventDeactivationManager.enable();
                    return;
                }
                return;
            case 6:
                if (z) {
                    InAppPurchaseManager.enableAutoLogging();
                    return;
                }
                return;
            case 7:
                if (z) {
                    ProtectedModeManager.enable();
                    return;
                }
                return;
            case 8:
                ConversionsApiManager conversionsApiManager = ConversionsApiManager.INSTANCE;
                if (z) {
                    ConversionsApiTransport.enable();
                    return;
                } else {
                    ConversionsApiTransport.disable();
                    return;
                }
            case 9:
                if (z) {
                    // The crash handler is enabled first; the exception analyzer, crash reporter
                    // and thread check handler each also need their own feature to be enabled.
                    CrashHandler.Companion.enable();
                    FeatureManager featureManager = FeatureManager.INSTANCE;
                    if (FeatureManager.isEnabled(FeatureManager.Feature.FensaTix)) {
                        ExceptionAnalyzer.enable();
                        CrashReporter.enable();
                    }
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                        ThreadCheckHandler.enable();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                if (z) {
                    ErrorReportManager.enable();
                    return;
                }
                return;
            default:
                // The default branch covers every id without its own case, including 1 and any id
                // above 10.
                if (z) {
                    AnrHandler.enable();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSchedule(Exception exc) {
    }

    /**
     * Reads an AES-EAX key from its proto serialization. The type URL must match, the proto must
     * parse and its version must be 0; otherwise an exception is thrown.
     */
    @Override
    public final Key parseKey(Serialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        ProtoKeySerialization protoSerialization = (ProtoKeySerialization) serialization;
        ParametersSerializer<AesEaxParameters, ProtoParametersSerialization> parametersSerializer = AesEaxProtoSerialization.PARAMETERS_SERIALIZER;
        if (!protoSerialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException(String.format("Wrong type URL in call to %s.parseParameters", new Object[]{"AesEaxParameters"}));
        }
        try {
            AesEaxTorreVo parseFrom = AesEaxTorreVo.parseFrom(protoSerialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
            if (parseFrom.getVersion() == 0) {
                // Key size comes from the stored key bytes and IV size from the stored params, tag
                // size is fixed at 16 bytes, and the variant follows the output prefix type. For
                // example, a 32-byte key with a 16-byte IV gives key 32, IV 16 and tag 16.
                AesEaxParameters parameters = AesEaxParameters.builder().setKeySizeBytes(parseFrom.getKeyValue().size()).setIvSizeBytes(parseFrom.getParams().getIvSize()).setTagSizeBytes(16).setVariant(AesEaxProtoSerialization.toVariant(protoSerialization.getOutputPrefixType())).build();
                // The key bytes are copied into SecretBytes only after requireAccess accepts the
                // access object passed in; the id requirement comes from the serialization.
                return AesEaxKey.builder().setParameters(parameters).setKeyBytes(SecretBytes.copyFrom(parseFrom.getKeyValue().toByteArray(), SecretKeyAccess.requireAccess(access))).setIdRequirement(protoSerialization.getIdRequirementOrNull()).build();
            }
            throw new GeneralSecurityException("Only version 0 keys are accepted");
        } catch (InvalidProtocolBufferException unused) {
            // A proto parse failure is rethrown as GeneralSecurityException without the original
            // cause.
            throw new GeneralSecurityException("Parsing AesEaxcKey failed");
        }
    }
}
