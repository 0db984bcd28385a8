// Stand-in for Firebase instance IDs (a service that can't be reached here): an obtained ID.
package com.google.firebase.iid;

public interface InstanceIdResult {
}
