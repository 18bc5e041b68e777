/*
 * Declares a setter and getter pair for a voting token string.
 */
package app.voting;

public interface VotingSessionStore {

  void setToken(String votingToken);

  String getToken();
}
