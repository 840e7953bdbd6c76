package app.topics;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.util.Strings;

import b.e.d.v.a0;
import b.e.d.v.h0.n0;
import b.e.d.v.h0.z0;
import b.e.d.v.l;
import b.e.d.v.m;
import b.e.d.v.m0.k;
import b.e.d.v.q;
import b.e.d.v.v;
import b.e.d.v.w;
import b.e.d.v.y;
import b.e.d.v.z;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * A {@link RecyclerView} adapter whose items are kept in sync with Firestore query snapshots.
 */
public abstract class FirestoreListAdapter<VH extends RecyclerView.b0> extends RecyclerView.e_2<VH> implements m {

    /**
     * Positions here must follow the query's document order, because every change below is applied
     * by index.
     */
    public ArrayList<l> items = new ArrayList<>();
    public y options;
    public v query;

    @Override
    public int g() {
        return items.size();
    }

    @Override
    public void c(Object data, q e) {
        a0 snapshot = (a0) data;
        // Errors are logged and leave the items untouched.
        if (e != null) {
            Log.w("Firestore Adapter", "onEvent:error", e);
            return;
        }
        // With no error the snapshot must be present; a null one throws here.
        Objects.requireNonNull(snapshot);
        w metadataChanges = w.EXCLUDE;
        if (w.INCLUDE.equals(metadataChanges) && snapshot.p.h) {
            throw new IllegalArgumentException("To include metadata changes with your document changes, you must also pass MetadataChanges.INCLUDE to addSnapshotListener().");
        }
        // Build the document changes once and cache them on the snapshot.
        if (snapshot.r == null || snapshot.s != metadataChanges) {
            FirebaseFirestore firestore = snapshot.q;
            z0 viewSnapshot = snapshot.p;
            ArrayList changes = new ArrayList<>();
            // An empty previous document set marks the first snapshot, so positions simply count
            // up. For example, three documents get new indexes 0, 1 and 2.
            if (viewSnapshot.c.o.isEmpty()) {
                // First snapshot: every document arrives as an addition, in order.
                b.e.d.v.j0.f_2 lastDocument = null;
                int index = 0;
                for (b.e.d.v.h0.w viewChange : viewSnapshot.d) {
                    b.e.d.v.j0.f_2 document = viewChange.b_4;
                    z documentSnapshot = z.g(firestore, document, viewSnapshot.e, viewSnapshot.f.contains(document.getKey()));
                    k.c(viewChange.a_4 == b.e.d.v.h0.w.a.ADDED, "Invalid added event for first snapshot");
                    k.c(lastDocument == null || ((n0.a) viewSnapshot.a_4.b()).compare(lastDocument, document) < 0, "Got added events in wrong order");
                    changes.add(new b.e.d.v.i(documentSnapshot, 1, -1, index));
                    index++;
                    lastDocument = document;
                }
            } else {
                b.e.d.v.j0.i documentSet = viewSnapshot.c;
                for (b.e.d.v.h0.w viewChange : viewSnapshot.d) {
                    // Metadata-only changes are dropped, matching the EXCLUDE setting.
                    if (viewChange.a_4 == b.e.d.v.h0.w.a.METADATA) {
                        continue;
                    }
                    b.e.d.v.j0.f_2 document = viewChange.b_4;
                    z documentSnapshot = z.g(firestore, document, viewSnapshot.e, viewSnapshot.f.contains(document.getKey()));
                    // Type 1 has no old position and type 3 has no new one; the missing index is
                    // -1.
                    int type;
                    switch (viewChange.a_4.ordinal()) {
                        case 0:
                            type = 3;
                            break;
                        case 1:
                            type = 1;
                            break;
                        case 2:
                        case 3:
                            type = 2;
                            break;
                        default:
                            throw new IllegalArgumentException(Strings.createBuilder("Unknown view change type: ")
                                    .append(viewChange.a_4).toString());
                    }
                    int oldIndex;
                    // The old index is read before the key is removed, and the new index after the
                    // document is added. Each index is therefore relative to the list after all
                    // earlier changes in this batch, so applying them in order keeps items
                    // aligned.
                    if (type != 1) {
                        oldIndex = documentSet.d(document.getKey());
                        k.c(oldIndex >= 0, "Index for document not found");
                        documentSet = documentSet.e(document.getKey());
                    } else {
                        oldIndex = -1;
                    }
                    int newIndex;
                    if (type != 3) {
                        documentSet = documentSet.b(document);
                        newIndex = documentSet.d(document.getKey());
                        k.c(newIndex >= 0, "Index for document not found");
                    } else {
                        newIndex = -1;
                    }
                    changes.add(new b.e.d.v.i(documentSnapshot, type, oldIndex, newIndex));
                }
            }
            snapshot.r = Collections.unmodifiableList(changes);
            snapshot.s = metadataChanges;
        }
        // Changes must be applied in list order, since each index assumes the earlier ones are
        // already done.
        for (b.e.d.v.i documentChange : snapshot.r) {
            z document = documentChange.b;
            switch (d.g.a.g_2.b(documentChange.a)) {
                case 0:
                    items.add(documentChange.d_4, documentChange.b);
                    a_4.e(documentChange.d_4, 1);
                    break;
                case 1:
                    // Equal indexes replace in place. Otherwise the item is removed before it is
                    // added, because the new index was computed with the document already taken
                    // out.
                    if (documentChange.c == documentChange.d_4) {
                        items.set(documentChange.c, documentChange.b);
                        j(documentChange.c);
                    } else {
                        items.remove(documentChange.c);
                        items.add(documentChange.d_4, documentChange.b);
                        a_4.c(documentChange.c, documentChange.d_4);
                    }
                    break;
                case 2:
                    items.remove(documentChange.c);
                    a_4.f(documentChange.c, 1);
                    break;
            }
        }
    }

    public FirestoreListAdapter(y options) {
        this.options = options;
    }
}
