/*
 * Pairs each registered session with its upload task under one generated id in two maps, which
 * exist only between onCreate and onDestroy.
 */
package bio.upload.core;

import com.bio.sdk.verify.upload.task.BioUploadTask;
import util.text.BioStringHelper;

import java.util.HashMap;
import java.util.UUID;

public class BioSessionStore extends BioBaseComponent {
    public HashMap<String, BioSession> sessions;
    public HashMap<String, BioUploadTask> tasks;

    @Override
    public void onCreate(BioState mState) {
        super.onCreate(mState);
        this.sessions = new HashMap<String, BioSession>();
        this.tasks = new HashMap<String, BioUploadTask>();
    }

    @Override
    public void onDestroy() {
        this.sessions.clear();
        this.tasks.clear();
        super.onDestroy();
    }


    public String register(BioSession session, BioUploadTask task) {
        UUID uuid = UUID.randomUUID();
        // The hash input joins current millis, a random value below 10000 and a random UUID, so
        // calls within one millisecond still differ.
        String id = BioStringHelper.hash(System.currentTimeMillis() + "_" + Math.random()*10000 + uuid.toString());
        session.token = id;
        this.sessions.put(id, session);
        this.tasks.put(id, task);
        return id;
    }

}
