-- The table PerformanceTest inserts into (database hsp_profile, user test_user).
CREATE TABLE IF NOT EXISTS bitest (
  sno BIGINT NOT NULL PRIMARY KEY,
  gameno INT NOT NULL,
  lastheartbeat DATETIME NOT NULL,
  totalcount INT NOT NULL DEFAULT 1
);
