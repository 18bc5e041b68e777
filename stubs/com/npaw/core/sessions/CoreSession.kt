// Stands in for the NPAW plugin SDK's root session (com.npaw, served only from its maker's
// repository; no file of the tree holds it): the session CoreAnalytics makes, under which the
// analytics Session's sessions (NqsSession, the tree's AppSession) run.
package com.npaw.core.sessions

import com.npaw.shared.core.sessions.Session

class CoreSession(config: Config) : Session(config, null)
