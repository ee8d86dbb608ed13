--liquibase formatted sql

--changeset demo:1
--comment: accounts table
CREATE TABLE account (id INT PRIMARY KEY, owner VARCHAR(100) NOT NULL);
--rollback DROP TABLE account;

--changeset demo:2
INSERT INTO account (id, owner) VALUES (1, 'Ada');
--rollback DELETE FROM account WHERE id = 1;

--changeset demo:3 dbms:oracle
CREATE SEQUENCE account_seq;

--changeset demo:4
--comment: fails: the table does not exist; the error text carries a JDBC URL with a password
INSERT INTO audit_log (source) VALUES ('jdbc:h2:tcp://db.example/audit;password=hunter2');

--changeset demo:5
CREATE INDEX account_owner ON account (owner);
