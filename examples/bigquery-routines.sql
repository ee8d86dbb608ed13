--liquibase formatted sql

--changeset demo:fn
CREATE OR REPLACE FUNCTION ds.add_one(x INT64) RETURNS INT64 AS (x + 1);

--changeset demo:proc
CREATE OR REPLACE PROCEDURE ds.log_run(run_id INT64) BEGIN SELECT run_id; END;
